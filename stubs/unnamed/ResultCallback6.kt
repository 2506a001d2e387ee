// Stands in for Kotlin's Ref.BooleanRef under the name ResultCallback6: one boolean shared between
// a block and its caller, read and set under each caller's name for it (DataStore's initializer
// sets it as committed once the initial updates ran, and its updater reads it as initialized; a
// long press's wait sets it as resultReady).
package unnamed

class ResultCallback6 {
    @JvmField var element: Boolean = false

    var committed: Boolean
        get() = element
        set(value) { element = value }

    var initialized: Boolean
        get() = element
        set(value) { element = value }

    var flag: Boolean
        get() = element
        set(value) { element = value }

    var resultReady: Boolean
        get() = element
        set(value) { element = value }
}
