package unnamed

suspend fun Storage.applyChanges(mode: Byte, notify: Boolean, force: Boolean, block: (Any?) -> Any?): Any? {
    // Mode 0 gates withUpdate on force; every other mode gates it on notify.
    return if (mode.toInt() == 0) {
        // Notification is suppressed only when the storage is both read-only and locked
        val shouldNotify = if (isReadOnly()) {
            if (isLocked()) false else notify
        } else {
            notify
        }
        withUpdate(force, PerformBlock(shouldNotify, force, this, null, block, 0))
    } else {
        // notify and force are passed to ItemRangeFunction in swapped order here, tagged 1.
        withUpdate(notify, PerformBlock(force, notify, this, null, block, 1))
    }
}
