// Stands in for the Compose runtime's ChangeList operations (internal to the runtime) under the names
// the lowered operations use: StepBase is Operation (its int and object argument counts; its one
// operation, execute, is overridden as execute, process, reset, applyAppend, apply or moveGroup and
// each name hands on to the next, so a call of execute reaches the one a step overrides; g05 is
// it under a short name, its operation a), StepContext its argument container (y51 a view), ic0
// the Applier (a view of the served androidx.compose.runtime.Applier, down also as c; Collector is
// a view of it that also names up as advance), h05 the error context an operation is handed,
// ChangeList the list of operations ApplyChangeList runs (ClipRenderer) with its OffsetApplier,
// the effective node index (SizeHint) and the error context it hands on (SinkCallback),
// Sink2 the SlotWriter (mw6 a view; groups of five ints: key, flags, parent, size, data start;
// their slots; no gaps are kept, so a group's parent is kept as its distance back to it, which a
// moved block of groups keeps; MoveCurrentGroup, SlotTableMover, moves groups and anchors through it),
// StepArgument the Composition an end-of-scope action is handed, StepAction the removed group's
// slot walk (kind 24, the walk LambdaDispatcher4 kind 8 does), Target a group's Anchor (a location
// counted from the end when past the gap) and ScopeEntry a paused scope's placeholder (the list its
// remembered values went to).
package unnamed

import androidx.compose.runtime.Applier

interface ic0 : Applier<Any?> {
    fun c(node: Any?) = down(node)
}

interface y51 {
    fun l(index: Int): Any?
}

interface mw6

interface h05

interface Collector : ic0 {
    fun advance() = up()
}

interface StepArgument

open class Target(@JvmField var location: Int)

class GroupAnchor(location: Int) : Target(location)

object AnchorSearch {
    /** locationOf: the position of the anchor at [location] in the sorted [anchors], else where it would go. */
    @JvmStatic fun search(anchors: ArrayList<*>, location: Int, capacity: Int): Int {
        var low = 0
        var high = anchors.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val anchor = (anchors[mid] as Target).location
            val at = if (anchor < 0) capacity + anchor else anchor
            when {
                at < location -> low = mid + 1
                at > location -> high = mid - 1
                else -> return mid
            }
        }
        return low
    }
}

class ScopeEntry(@JvmField val target: Any?)

class StepContext(@JvmField val ints: IntArray, @JvmField val objects: Array<Any?>) : y51 {
    override fun l(index: Int): Any? = objects[index]

    fun getInt(index: Int): Int = ints[index]
    fun intAt(index: Int): Int = ints[index]
    fun getArgument(index: Int): Any? = objects[index]
    fun argument(index: Int): Any? = objects[index]
    fun objectAt(index: Int): Any? = objects[index]
    fun slot(index: Int): Any? = objects[index]
}

abstract class StepBase(@JvmField val ints: Int, @JvmField val objects: Int) {
    /** The Kotlin default-argument form: bit 1 of [defaults] leaves ints at 0, bit 2 objects. */
    constructor(ints: Int, objects: Int, defaults: Int) :
        this(if (defaults and 1 != 0) 0 else ints, if (defaults and 2 != 0) 0 else objects)

    /** The anchor an operation's arguments name as its result; none by default. */
    open fun resultOf(context: StepContext): Target? = null

    open fun execute(context: StepContext, applier: Collector, slots: Sink2, remember: Token, errors: h05?) =
        process(context, applier, slots, remember, errors)

    open fun process(context: StepContext, applier: Collector, slots: Sink2, remember: Token, errors: h05?) =
        reset(context, applier, slots, remember, errors)

    open fun reset(context: StepContext, applier: Collector, slots: Sink2, remember: Token, errors: h05?) =
        applyAppend(context, applier, slots, remember, errors)

    open fun applyAppend(context: StepContext, applier: Collector, slots: Sink2, remember: Token, errors: h05?) =
        apply(context, applier, slots, remember, errors)

    open fun apply(context: StepContext, applier: Collector, slots: Sink2, remember: Token, errors: h05?) =
        render(context, applier, slots, remember, errors)

    open fun render(context: StepContext, applier: Collector, slots: Sink2, remember: Token, errors: h05?) =
        apply(context, applier as ic0, slots, remember, errors)

    open fun apply(context: StepContext, applier: ic0, slots: Sink2, remember: Token, errors: h05?) =
        moveGroup(context, applier, slots, remember, errors)

    /** The last name of the chain: a step that overrides none of them does nothing. */
    open fun moveGroup(context: StepContext, applier: ic0, slots: Sink2, remember: Token, errors: h05?) {
    }
}

class Sink2 : mw6 {
    @JvmField var groups = IntArray(0)
    @JvmField var slots: Array<Any?> = arrayOfNulls(0)
    @JvmField val anchors = ArrayList<Target>()
    @JvmField var insertDepth = 0
    @JvmField var parent = -1
    @JvmField var groupIndex = 0
    @JvmField var groupEnd = 0
    @JvmField var slotIndex = 0
    @JvmField var slotEnd = 0
    @JvmField var nodeIndex = 0
    /** No gap is kept: the gap fields name an empty gap past the end. */
    @JvmField var gapLength = 0
    @JvmField var groupGapStart = 0
    @JvmField var slotsGapStart = 0
    @JvmField var slotsGapLen = 0
    @JvmField var slotsGapOwner = 0

    fun capacity(): Int = groups.size / 5

    fun getCapacity(): Int = capacity()

    private fun size(group: Int) = groups[group * 5 + 3]

    private fun parentOf(group: Int) = group - groups[group * 5 + 2]

    private fun dataStart(group: Int) = if (group < capacity()) groups[group * 5 + 4] else slots.size

    private fun gapsAtEnd() {
        groupGapStart = capacity()
        slotsGapStart = slots.size
        slotsGapOwner = capacity()
    }

    fun groupIndexToAddress(index: Int): Int = index

    fun dataIndex(groups: IntArray, address: Int): Int = if (address < groups.size / 5) groups[address * 5 + 4] else slots.size

    fun dataIndexToDataAddress(index: Int): Int = index

    /** The group an anchor points at: a negative location counts from the end. */
    fun anchorIndex(anchor: Target): Int = if (anchor.location < 0) capacity() + anchor.location else anchor.location

    /** A node group keeps its node in its first slot. */
    fun nodeAt(group: Int): Any? = slots[dataStart(group)]

    fun updateNode(group: Int, node: Any?) {
        slots[dataStart(group)] = node
    }

    /** Sets slot [index] of [group]; returns the value it held. */
    fun setSlot(group: Int, index: Int, value: Any?): Any? {
        val address = dataStart(group) + index
        val previous = slots[address]
        slots[address] = value
        return previous
    }

    /** Makes [size] empty slots where the current group's data starts; the data after it moves on. */
    fun insertSlots(size: Int, @Suppress("UNUSED_PARAMETER") group: Int) {
        if (size <= 0) return
        val at = dataStart(groupIndex)
        val grown = arrayOfNulls<Any?>(slots.size + size)
        slots.copyInto(grown, 0, 0, at)
        slots.copyInto(grown, at + size, at, slots.size)
        slots = grown
        for (g in groupIndex until capacity()) groups[g * 5 + 4] += size
        gapsAtEnd()
    }

    /** Makes [size] empty groups at the current group; the groups and anchors after it move on. */
    fun insertGroups(size: Int) {
        if (size <= 0) return
        val at = groupIndex
        val grown = IntArray(groups.size + size * 5)
        groups.copyInto(grown, 0, 0, at * 5)
        groups.copyInto(grown, (at + size) * 5, at * 5, groups.size)
        groups = grown
        // A group whose parent stayed before the new groups is now [size] further from it.
        for (g in at + size until capacity()) if (g - size - groups[g * 5 + 2] < at) groups[g * 5 + 2] += size
        for (anchor in anchors) if (anchor.location >= at) anchor.location += size
        groupEnd += size
        gapsAtEnd()
    }

    /** Removes [len] groups at [start]; true when anchors pointed into them (they are dropped). */
    fun removeGroups(start: Int, len: Int): Boolean {
        if (len <= 0) return false
        val end = start + len
        for (g in end until capacity()) if (parentOf(g) < start) groups[g * 5 + 2] -= len
        val shrunk = IntArray(groups.size - len * 5)
        groups.copyInto(shrunk, 0, 0, start * 5)
        groups.copyInto(shrunk, start * 5, end * 5, groups.size)
        groups = shrunk
        val removed = anchors.removeAll { it.location in start until end }
        for (anchor in anchors) if (anchor.location >= end) anchor.location -= len
        if (groupIndex >= end) groupIndex -= len
        if (groupEnd >= end) groupEnd -= len
        gapsAtEnd()
        return removed
    }

    /** Removes [len] slots at [start]; the data after them moves back. */
    fun removeSlots(start: Int, len: Int, @Suppress("UNUSED_PARAMETER") group: Int) {
        if (len <= 0) return
        val shrunk = arrayOfNulls<Any?>(slots.size - len)
        slots.copyInto(shrunk, 0, 0, start)
        slots.copyInto(shrunk, start, start + len, slots.size)
        slots = shrunk
        for (g in 0 until capacity()) if (groups[g * 5 + 4] >= start + len) groups[g * 5 + 4] -= len
        gapsAtEnd()
    }

    /** Points each child of [parent] from [firstChild] to [endGroup] back at it. */
    fun fixParentAnchorsFor(parent: Int, endGroup: Int, firstChild: Int) {
        var child = firstChild
        while (child < endGroup) {
            groups[child * 5 + 2] = child - parent
            child += size(child)
        }
    }

    /** Recalculates the marks of pending changes: the stand-in keeps none. */
    fun flush() {
    }

    /** ensureStarted: starts the group at [index] unless it is the open group already. */
    fun write(index: Int) {
        if (insertDepth > 0) RuntimeChecks.fail("Cannot call ensureStarted() while inserting")
        if (parent == index) return
        if (index < parent || index >= groupEnd) RuntimeChecks.fail("Started group at $index must be a subgroup of the group at $parent")
        parent = index
        groupIndex = index + 1
        groupEnd = index + size(index)
        slotIndex = dataStart(index)
        slotEnd = dataStart(index + 1)
    }

    /** endGroup: moves past the open group's end and reopens its parent. */
    fun end() {
        if (insertDepth == 0 && groupIndex != groupEnd) RuntimeChecks.fail("Expected to be at the end of a group")
        val closed = parent
        groupIndex = groupEnd
        parent = if (closed < 0) -1 else parentOf(closed)
        groupEnd = if (parent < 0) capacity() else parent + size(parent)
    }

    /** forAllData: hands each slot of [group] and its subgroups, with its index, to [block]. */
    fun emit(group: Int, block: Function2<Any?, Any?, Any?>) {
        for (index in dataStart(group) until dataStart(group + size(group))) block.invoke(index, slots[index])
    }

    companion object {
        /** A data index past the slot gap kept as a distance from the end. */
        @JvmStatic
        fun dataIndexToDataAnchor(index: Int, gapStart: Int, gapLen: Int, capacity: Int): Int =
            if (index > gapStart) -((capacity - gapLen) - index + 1) else index
    }
}

abstract class g05(ints: Int, objects: Int, defaults: Int) : StepBase(ints, objects, defaults) {
    override fun moveGroup(context: StepContext, applier: ic0, slots: Sink2, remember: Token, errors: h05?) =
        a(context, applier, slots, remember, errors)

    abstract fun a(context: y51, applier: ic0, slots: mw6, remember: l26, errors: h05?)
}

/** A list of operations with their arguments. */
class ChangeList {
    @JvmField val steps = ArrayList<StepBase>()
    @JvmField val contexts = ArrayList<StepContext>()

    /** executeAndFlushAllPendingChanges: runs each operation in turn, then holds none. */
    fun emit(applier: Collector, slots: Sink2, remember: Token, errors: h05?) {
        for (i in steps.indices) steps[i].execute(contexts[i], applier, slots, remember, errors)
        steps.clear()
        contexts.clear()
    }
}

/** The effective node index ApplyChangeList is given. */
class SizeHint(@JvmField var size: Int)

/** An applier whose top-level node indices are moved by [size] (nested ones are not). */
class OffsetApplier(@Suppress("UNUSED_PARAMETER") defaults: Int) : Collector {
    @JvmField var collector: Collector? = null
    @JvmField var size = 0
    private var nesting = 0

    private fun offset() = if (nesting == 0) size else 0

    override val current: Any? get() = collector!!.current

    override fun down(node: Any?) {
        nesting++
        collector!!.down(node)
    }

    override fun up() {
        if (nesting <= 0) RuntimeChecks.fail("OffsetApplier up called with no corresponding down")
        nesting--
        collector!!.up()
    }

    override fun insertTopDown(index: Int, instance: Any?) = collector!!.insertTopDown(index + offset(), instance)

    override fun insertBottomUp(index: Int, instance: Any?) = collector!!.insertBottomUp(index + offset(), instance)

    override fun remove(index: Int, count: Int) = collector!!.remove(index + offset(), count)

    override fun move(from: Int, to: Int, count: Int) = collector!!.move(from + offset(), to + offset(), count)

    override fun clear() = RuntimeChecks.fail("Clear is not valid on OffsetApplier")
}

/** The error context an applied change list hands on, with the slots it ran over. */
class SinkCallback(@JvmField val errors: h05?, @JvmField val slots: Sink2, @JvmField val kind: Byte) : h05

class StepAction(private val token: Any?, private val slots: Any?, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        24 -> LambdaDispatcher4(token, 8.toByte()).invoke(p1, p2)
        else -> error("StepAction kind $kind is not built")
    }
}
