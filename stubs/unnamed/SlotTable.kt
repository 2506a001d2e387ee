// Stands in for the Compose runtime's SlotWriter (internal to it) under the name MusicHelpers'
// slot stores give it: the slots, the write cursor, and the stack of open groups with the slot each
// starts at.
package unnamed

class SlotTable {
    @JvmField var slots: Array<Any?> = arrayOfNulls(0)
    @JvmField var slotCursor = 0
    @JvmField var groupStack: Array<SlotGroupFrame?> = arrayOfNulls(0)
    @JvmField var groupDepth = 0
}

/** An open group of a SlotTable: the slot it starts at. */
class SlotGroupFrame(@JvmField val slotStart: Int)
