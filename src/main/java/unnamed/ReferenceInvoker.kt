/*
 * A two-argument function whose behaviour depends on kind. Kinds 0 and 3 pass two strings to a
 * handler, and kinds 1 and 2 react to a focus change on a node. Any other kind starts a storage
 * transaction as a suspend call. The focus kinds act only when the node is attached and the
 * focused flag differs between the previous and current snapshots. Gaining focus pins the node
 * through a handle found while observing reads, and losing focus releases and clears that handle.
 * Kind 2 also notifies a callback, invalidates bounds, refreshes the node and emits focus
 * interactions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ReferenceInvoker(
    val kind: Byte,
    val receiver: Any,
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind.toInt()) {
            0, 3 -> {
                return (receiver as StringPairHandler).handle(first as String, second as String)
            }

            1 -> {
                val previous = first as FocusStateSnapshot
                val current = second as FocusStateSnapshot
                val node = receiver as FocusPinningNode
                if (node.isAttached) {
                    val focused = current.isFocused()
                    if (focused != previous.isFocused()) {
                        if (focused) {
                            val handleRef = Ref.ObjectRef<PinHandle>()
                            // handleRef stays null unless the lookup fills it. Only a found handle
                            // is pinned and stored on the node.
                            AppUtils.observeReads(node, PinnableLookup(handleRef, node, 0.toByte()))
                            node.pinHandle = handleRef.element?.apply { pin() }
                        } else {
                            node.pinHandle?.release()
                            node.pinHandle = null
                        }
                    }
                }
            }

            2 -> {
                val previous = first as FocusStateSnapshot
                val current = second as FocusStateSnapshot
                val node = receiver as FocusTrackingNode
                if (node.isAttached) {
                    val focused = current.isFocused()
                    if (focused != previous.isFocused()) {
                        node.onFocusChange?.invoke(focused)
                        val invalidationKey = FocusableKeys.boundsKey
                        if (focused) {
                            // UNDISPATCHED runs the coroutine on the current thread up to its
                            // first suspension, before the pinning below.
                            node.nodeScope().launch(
                                start = CoroutineStart.UNDISPATCHED,
                                block = LoadCoroutine(node, null, 7.toByte()),
                            )

                            val handleRef = Ref.ObjectRef<PinHandle>()
                            AppUtils.observeReads(node, PinnableLookup(handleRef, node, 2.toByte()))
                            node.pinHandle = handleRef.element?.also {
                                it.pin()
                            }

                            val boundsObserver = node.boundsObserver
                            // On gain, invalidation needs a bounds observer whose delegate node is
                            // attached. On loss, only the node itself must be attached.
                            if (boundsObserver != null && boundsObserver.delegateNode().isAttached && node.isAttached) {
                                BitMaskHelper.invalidate(node, invalidationKey)
                            }
                        } else {
                            node.pinHandle?.release()
                            node.pinHandle = null
                            if (node.isAttached) {
                                BitMaskHelper.invalidate(node, invalidationKey)
                            }
                        }
                        NodeRefresher.refresh(node)
                        val source = node.interactionSource
                        if (source != null) {
                            val interaction = node.focusInteraction
                            if (focused) {
                                // An open focus interaction is closed with an unfocus before a new
                                // one is emitted, so the node holds at most one at a time.
                                if (interaction != null) {
                                    node.emitInteraction(source, UnfocusInteraction(interaction))
                                    node.focusInteraction = null
                                }
                                val focusInteraction = SpacingZero()
                                node.emitInteraction(source, focusInteraction)
                                node.focusInteraction = focusInteraction
                            } else if (interaction != null) {
                                node.emitInteraction(source, UnfocusInteraction(interaction))
                                node.focusInteraction = null
                            }
                        }
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = first as suspend () -> Any?
                @Suppress("UNCHECKED_CAST")
                val continuation = second as Continuation<Any?>
                // Here the arguments are a suspend block and its continuation. The result is the
                // transaction's value, or COROUTINE_SUSPENDED when it suspends.
                return suspend { CommonUtils.runTransaction(receiver as Storage, block) }
                    .startCoroutineUninterceptedOrReturn(continuation)
            }
        }

        // The focus kinds return Unit.
        return Unit
    }
}
