// Stands in for a Compose UI node (not served under this name) whose state callback
// (StateUpdateCallback) counts updates, schedules one update pass at a time and asks the attached
// node to update.
package unnamed

/** A node's update state: counted updates, whether a pass is pending, its flags and attachment. */
class UpdateTarget(@JvmField val owner: Any) {
    @JvmField var updateCount = 0L
    @JvmField var updatePending = false
    @JvmField var flags = 0
    @JvmField var attached = false
    @JvmField var updatesRequested = 0

    fun requestUpdate() { updatesRequested++ }
}
