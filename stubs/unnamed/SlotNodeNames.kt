// Stands in for Compose node bookkeeping (not served for Android) that DispatchLambda4's slot lookup
// (kind 15) uses, under the names it gives: UnnamedNode is a top-level node with its slots, made on
// first use (slots, a NodeSlotMap from slot id to node state); NodeState is one slot's state, tied to
// its top-level node and active or not; SlotId is a slot's key. NodeSlotMap is its own name here:
// the code calls this map SlotMap, a name that stands for int-keyed sparse storage elsewhere.
package unnamed

class SlotId(@JvmField val key: Any?) {
    override fun equals(other: Any?): Boolean = other is SlotId && other.key == key
    override fun hashCode(): Int = key?.hashCode() ?: 0
}

class UnnamedNode {
    @JvmField var slots: NodeSlotMap? = null
}

class NodeState(@JvmField val owner: UnnamedNode) {
    @JvmField var active = true
}

class NodeSlotMap {
    private val states = HashMap<SlotId, Any?>()

    fun lookup(slot: SlotId): Any? = states[slot]

    fun store(slot: SlotId, state: Any?) {
        states[slot] = state
    }
}
