package unnamed

import kotlin.jvm.internal.Ref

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
}
