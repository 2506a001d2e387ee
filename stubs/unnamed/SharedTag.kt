// Stands in for the Compose runtime's Saver (runtime-saveable, not served) built from a save and a
// restore function, under the name SharedTag: save turns a value into what a saved-instance
// registry keeps, restore turns it back (null when it cannot).
package unnamed

@Suppress("UNCHECKED_CAST")
class SharedTag(private val save: Function2<*, *, *>, private val restore: Function1<*, *>) {
    /** The saved form of value (save gets no registry scope here: there is none in this build). */
    fun save(value: Any?): Any? = (save as Function2<Any?, Any?, Any?>).invoke(null, value)

    fun restore(value: Any): Any? = (restore as Function1<Any?, Any?>).invoke(value)
}
