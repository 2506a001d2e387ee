package unnamed

import kotlin.jvm.internal.Ref
import unnamed.AppUtils.Companion.observeReads

class FocusAwareNode : DrawModifierNode(), Detachable, FocusObserver {
    private var focusHandle: FocusHandle? = null

    private val focusStateListener = FocusStateListener(0, ::onFocusStateChange, 9)

    init {
        delegate(focusStateListener)
    }

    override fun onDetached() {
        val handleRef = Ref.ObjectRef<FocusHandle?>()
        observeReads(this, LimitSupplier(handleRef, this, 0))
        val detachedFocusHandle = handleRef.element
        // The held handle is only swapped while this node is focused.
        if (focusStateListener.currentState().isFocused) {
            // Release the old handle before acquiring the new one. When unfocused, the handle just
            // read is neither acquired nor kept.
            focusHandle?.release()
            detachedFocusHandle?.acquire()
            focusHandle = detachedFocusHandle
        }
    }

    /** On gaining focus, holds the container the node sits in; on losing it, lets it go. */
    private fun onFocusStateChange(previous: FocusStateSnapshot, current: FocusStateSnapshot) {
        if (!isAttached || current.isFocused == previous.isFocused) return
        if (current.isFocused) {
            val handleRef = Ref.ObjectRef<FocusHandle?>()
            observeReads(this, LimitSupplier(handleRef, this, 0))
            focusHandle = handleRef.element?.apply { acquire() }
        } else {
            focusHandle?.release()
            focusHandle = null
        }
    }
}
