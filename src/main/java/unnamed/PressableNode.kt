/*
 * Tracks a pressed flag from main-pass pointer events and writes an owner value into the
 * OwnerHolder read from a modifier local. A press sets the flag and applies either the owner of
 * the PressableNode found among ancestors or this node's own owner. Release, reset or pointer
 * cancel clear the flag and hand the owner back to an ancestor, or to null when no ancestor is
 * found.
 */
package unnamed

import kotlin.jvm.internal.Ref

abstract class PressableNode(
    owner: oh?,
    interactionSource: PointerInputNode?
) : ModifierNode(), LoadableSource, PointerEventHandler, PointerCancelHandler {
    var pressed: Boolean = false

    var interactionSource: PointerInputNode? = interactionSource

    var owner: oh? = owner

    override fun onReset() {
        clearPending()
    }

    override fun onCancelPointerInput() {
        clearPending()
    }

    /**
     * The ancestor is whichever PressableNode the traversal stores in the ref; when none is
     * stored, this node's own owner is used.
     */
    fun applyParentOwner() {
        val parent = run {
            val ref = Ref.ObjectRef<PressableNode>()
            traverseAncestors(this, MethodRefAdapter(ref))
            ref.element
        }
        applyOwner(parent?.owner ?: this.owner)
    }

    /**
     * Does nothing when the modifier local holds no OwnerHolder.
     */
    open fun applyOwner(owner: oh?) {
        (readModifierLocal(this, ThemeDefaults.localKey) as OwnerHolder?)?.let { holder ->
            holder.owner = owner
        }
    }

    /**
     * The flag starts true and the child traversal may clear it; only when it stays true does this
     * node apply an owner.
     */
    fun requestRefresh() {
        val bundle = ResultCallback6()
        bundle.flag = true
        traverseChildren(this, ClearFlagVisitor(bundle))
        if(bundle.flag) {
            applyParentOwner()
        }
    }

    /**
     * Ids 3 and 4 are ignored, and onPointerEvent returns early unless at least one frame carries
     * another id.
     */
    open fun isHandledEvent(type: Int): Boolean {
        return when(type) {
            3, 4 -> false
            else -> true
        }
    }

    /**
     * Has no effect unless a press is active, so repeated cancels cost nothing; on a detached node
     * only the flag is cleared.
     */
    fun clearPending() {
        if(pressed) {
            pressed = false
            if(isAttached) {
                val parent = run {
                    val ref = Ref.ObjectRef<PressableNode>()
                    traverseAncestors(this, AncestorVisitor(ref, 3))
                    ref.element
                }
                if (parent != null) {
                    parent.applyParentOwner()
                } else {
                    applyOwner(null)
                }
            }
        }
    }

    /**
     * With an interaction source the result packs 10, 40, 10 and 40 dp rounded to pixels, for
     * example 20, 80, 20, 80 at density 2; without one it is SizeConstants.zero.
     */
    override fun packedPadding(): Long {
        if(interactionSource != null) {
            val layoutNode = BatchFileParser.layoutNodeOf(this)
            val density: Density2 = layoutNode.density
            return MusicHelpers.packFourInts(
                density.dpToRoundedPx(10.0f),
                density.dpToRoundedPx(40.0f),
                density.dpToRoundedPx(10.0f),
                density.dpToRoundedPx(40.0f)
            )
        }

        return SizeConstants.zero
    }

    override fun onPointerEvent(pointerEvent: FrameList, pass: AnimationStep, bounds: Long) {
        // Events on any pass other than Main are ignored.
        if (pass != AnimationStep.Main) return
        else {
            val eventList = pointerEvent.frames
            var index = 0
            val eventListSize = eventList.size
            while (true) {
                if (index >= eventListSize) {
                    return
                }

                if (isHandledEvent((pointerEvent.frames[index] as PointerState).id)) {
                    break
                }

                index++
            }

            // Event type 4 starts a press, type 5 ends it
            val eventType = pointerEvent.eventType.toInt()
            if (eventType == 4) {
                pressed = true
                requestRefresh()
                return
            }

            // Event types other than 4 and 5 leave the pressed state unchanged.
            if (eventType == 5) {
                clearPending()
            }
        }
    }
}
