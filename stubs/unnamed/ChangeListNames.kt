// Stands in for the Compose runtime's ChangeList operations (internal to the runtime) under the names
// the lowered operations use: StepBase is Operation (its int and object argument counts; its one
// operation, execute, is overridden as execute, process, reset, applyAppend, apply or moveGroup and
// each name hands on to the next, so a call of execute reaches the one a step overrides),
// StepContext its argument container, ic0 the Applier (a view of the served
// androidx.compose.runtime.Applier; Collector is a view of it that also names up as advance),
// Sink2 the SlotWriter (groups of five ints: key, flags, parent, size, data start; their slots),
// StepArgument the Composition an end-of-scope action is handed, StepAction the removed group's
// slot walk (kind 24, the walk LambdaDispatcher4 kind 8 does), Target a group's Anchor (a location
// counted from the end when past the gap) and ScopeEntry a paused scope's placeholder (the list its
// remembered values went to).
package unnamed

import androidx.compose.runtime.Applier

interface ic0 : Applier<Any?>

interface Collector : ic0 {
    fun advance() = up()
}

interface StepArgument

open class Target(@JvmField var location: Int)

class ScopeEntry(@JvmField val target: Any?)

class StepContext(@JvmField val ints: IntArray, @JvmField val objects: Array<Any?>) {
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

    open fun execute(context: StepContext, applier: Collector, slots: Sink2, remember: Token, errors: LyricsProvider?) =
        process(context, applier, slots, remember, errors)

    open fun process(context: StepContext, applier: Collector, slots: Sink2, remember: Token, errors: LyricsProvider?) =
        reset(context, applier, slots, remember, errors)

    open fun reset(context: StepContext, applier: Collector, slots: Sink2, remember: Token, errors: LyricsProvider?) =
        applyAppend(context, applier, slots, remember, errors)

    open fun applyAppend(context: StepContext, applier: Collector, slots: Sink2, remember: Token, errors: LyricsProvider?) =
        apply(context, applier, slots, remember, errors)

    open fun apply(context: StepContext, applier: Collector, slots: Sink2, remember: Token, errors: LyricsProvider?) =
        apply(context, applier as ic0, slots, remember, errors)

    open fun apply(context: StepContext, applier: ic0, slots: Sink2, remember: Token, errors: LyricsProvider?) =
        moveGroup(context, applier, slots, remember, errors)

    /** The last name of the chain: a step that overrides none of them does nothing. */
    open fun moveGroup(context: StepContext, applier: ic0, slots: Sink2, remember: Token, errors: LyricsProvider?) {
    }
}

class Sink2 {
    @JvmField var groups = IntArray(0)
    @JvmField var slots: Array<Any?> = arrayOfNulls(0)
    @JvmField var insertDepth = 0
    @JvmField var parent = -1
    @JvmField var groupIndex = 0
    @JvmField var groupEnd = 0
    @JvmField var slotIndex = 0
    @JvmField var slotEnd = 0
    @JvmField var nodeIndex = 0
    /** No gap is kept in the group array. */
    @JvmField var gapLength = 0

    fun capacity(): Int = groups.size / 5

    private fun size(group: Int) = groups[group * 5 + 3]

    private fun dataStart(group: Int) = if (group < capacity()) groups[group * 5 + 4] else slots.size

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
        parent = if (closed < 0) -1 else groups[closed * 5 + 2]
        groupEnd = if (parent < 0) capacity() else parent + size(parent)
    }

    /** forAllData: hands each slot of [group] and its subgroups, with its index, to [block]. */
    fun emit(group: Int, block: Function2<Any?, Any?, Any?>) {
        for (index in dataStart(group) until dataStart(group + size(group))) block.invoke(index, slots[index])
    }
}

class StepAction(private val token: Any?, private val slots: Any?, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        24 -> LambdaDispatcher4(token, 8.toByte()).invoke(p1, p2)
        else -> error("StepAction kind $kind is not built")
    }
}
