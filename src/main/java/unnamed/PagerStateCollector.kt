/*
 * A single FlowCollector whose kind picks which of six handlers gets each emitted value. Each
 * handler casts the four untyped slots to different types, so a kind only works with slots of the
 * matching types. The secondary constructor builds kind 4 with the list state as host, the saved
 * index as pager, the saved offset as flow and the tracking flag as state. Several handlers keep
 * counters or a job in these slots across emissions, so that state lives as long as the instance.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal class PagerStateCollector(
    private val kind: Int,
    private val host: Any,
    private val pager: Any,
    private val flow: Any,
    private val state: Any,
) : FlowCollector<Any?> {
    constructor(
        listState: ListScrollState,
        trackingEnabled: MutableState<Boolean>,
        savedIndex: MutableState<Int>,
        savedOffset: MutableState<Int>,
    ) : this(4, listState, savedIndex, savedOffset, trackingEnabled)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> refreshIfUnavailable(value as String)
            1 -> relaunchLatest(value)
            2 -> updateInputSession(value as Boolean)
            3 -> updateInteractionState(value as UserInteraction)
            4 -> rememberScrollPosition(value as Triple<Int, Int, Boolean>)
            else -> onPagerPageChanged(value as Pair<Int, Int>)
        }
    }

    private suspend fun refreshIfUnavailable(message: String) {
        val clientHolder = flow as ClientHolder
        // Only this exact message sets the flag. Any other message reloads the store instead.
        if (message == "Сервер временно недоступен") {
            (state as MutableState<Boolean>).value = true
        } else {
            (host as LibraryStore).reload()
        }
        // The message is shown only when the first value of settingsFlow is false. Any message
        // already on screen is dismissed first, so at most one is visible from here.
        if (!(pager as AuthSessionManager).settingsFlow.first()) {
            clientHolder.currentMessage()?.dismiss()
            clientHolder.showMessage(message)
        }
    }

    // Cancels the child launched for the previous value before launching one for the newest.
    private suspend fun relaunchLatest(value: Any?) {
        val jobRef = host as Ref.ObjectRef<Job?>
        val previous = jobRef.element
        if (previous != null) {
            previous.cancel(ChildFlowCancelledException("Child of the scoped flow was cancelled"))
            // Joining waits until the old child has finished cancelling, so two transforms never
            // run at the same time.
            previous.join()
        }
        val downstream = state as FlowCollector<Any?>
        // UNDISPATCHED runs the transform at once on the current thread until its first
        // suspension, before emit returns.
        jobRef.element = (pager as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
            (flow as LatestTransformFlow).transform(downstream, value)
        }
    }

    private fun updateInputSession(active: Boolean) {
        val controller = flow as InputController
        val inputState = host as InputState
        // A session opens only when it is active and the state is ready. Being active while the
        // state is not ready also closes it.
        if (active && inputState.isReady()) {
            openInputSession(pager as InputService, inputState, controller.currentValue(), state as InputOptions, controller.mapping)
        } else {
            closeInputSession(inputState)
        }
    }

    private fun updateInteractionState(interaction: UserInteraction) {
        val focusCount = flow as MutableInt
        val hoverCount = pager as MutableInt
        val pressCount = host as MutableInt
        // Release and cancel both undo a press. For example, a press start followed by a cancel
        // leaves the count at 0, so pressed becomes false.
        when (interaction) {
            is PressStarted -> pressCount.value++
            is PressReleased -> pressCount.value--
            is PressCancelled -> pressCount.value--
            is HoverStarted -> hoverCount.value++
            is HoverEnded -> hoverCount.value--
            is FocusGained -> focusCount.value++
            is FocusLost -> focusCount.value--
        }
        val pressed = pressCount.value > 0
        val hovered = hoverCount.value > 0
        val focused = focusCount.value > 0
        val node = state as InteractionHighlightNode
        var changed = false
        if (node.pressed != pressed) {
            node.pressed = pressed
            changed = true
        }
        if (node.hovered != hovered) {
            node.hovered = hovered
            changed = true
        }
        if (node.focused != focused) {
            node.focused = focused
            changed = true
        }
        // A redraw is requested only when at least one of the three flags actually changed.
        if (changed) {
            requestRedraw(node)
        }
    }

    private fun rememberScrollPosition(position: Triple<Int, Int, Boolean>) {
        val trackingEnabled = state as MutableState<Boolean>
        val index = position.first
        val offset = position.second
        val force = position.third
        if (index >= 0) {
            if (force) {
                trackingEnabled.value = true
            }
            // Positions at index 0 or 1 are never saved, and nothing is saved while the list
            // reports no items.
            if (trackingEnabled.value && index > 1 && (host as ListScrollState).layoutInfo.totalItemsCount > 0) {
                (pager as MutableState<Int>).value = index
                (flow as MutableState<Int>).value = offset
                if (index >= 0) {
                    // A negative offset is stored as 0 here, even though the raw offset was
                    // written to the state above. For example, index 5 with offset -3 saves (5,
                    // 0).
                    savedScrollPositions["main"] = ScrollPosition(index, if (offset >= 0) offset else 0)
                }
            }
        }
    }

    private suspend fun onPagerPageChanged(pair: Pair<Int, Int>) {
        val player = pager as PlaybackController
        val flag = state as MutableState<Boolean>
        val page = pair.first.toInt()
        val pageCount = pair.second.toInt()
        val lastPageCount = host as MutableInt
        // A new page count moves the pager to the player's index, clamped to the range 0 to
        // pageCount-1. For example, 3 pages with player index 7 gives target 2. With 0 pages the
        // target is 0, which fails the check below, so no scroll happens.
        if (lastPageCount.value != pageCount) {
            lastPageCount.value = pageCount
            val count = player.currentIndex()
            val index = (pageCount - 1).coerceAtLeast(0)
            val target = count.coerceIn(0, index)
            if (page != target && target >= 0 && target < pageCount) {
                // The syncing flag stays up during the programmatic scroll, so the swipe branch
                // does not seek the player back to an older page.
                setPagerSyncing(flag, true)
                try {
                    scrollPagerTo(flow as ArtworkPagerState, target)
                } finally {
                    setPagerSyncing(flag, false)
                }
            }
        } else if (!flag.value && page != player.currentIndex() && page >= 0 && page < pageCount) {
            // Only a page change made while not syncing, and with an unchanged page count, counts
            // as a user swipe.
            player.seekToIndex(page, "artwork_pager_swipe")
        }
    }
}
