// Stands in for the slot content lambdas of a selectable list row (TrackPreferenceLambda mode 0:
// three slots, each composed under its own content colour) under the short names the lowered code
// builds them by: wd kind 4 the leading slot, zf4 kind 1 the middle slot (its headline content;
// the leading and trailing contents it also holds are composed by their own slots), ra kind 2 the
// trailing slot. Each composes the content it is handed.
package unnamed

@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?, composer: Any?) {
    (content as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
}

class wd(private val content: Function2<*, *, *>?, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = slot(content, composer)
}

class zf4(
    @Suppress("UNUSED_PARAMETER") leading: Function2<*, *, *>?,
    @Suppress("UNUSED_PARAMETER") trailing: ComposableLambda2?,
    private val headline: Function2<*, *, *>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = slot(headline, composer)
}

class ra(private val content: ComposableLambda2?, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = slot(content, composer)
}
