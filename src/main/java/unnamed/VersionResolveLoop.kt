package unnamed

import android.os.SystemClock
import androidx.compose.runtime.withFrameMillis
import unnamed.ActionHandler as ListPager // a lazy list's state here; the object ListPager is paddings

// Ждёт, пока элемент с ключом target появится среди видимых элементов `augmented`,
// и докручивает его до запрошенного смещения. Пока элемента не видно, ищет
// позицию target в текущем списке и прокручивает к ней.
suspend fun versionResolveLoop(
    augmented: ListPager,
    useCache: Boolean,
    useMatching: Boolean,
    base: PagingRemoteSource,
    useDirectResults: Boolean,
    matchingFallbacks: List<TrackEntry>,
    pendingVersionResolve: wm4<Pair<String, Int>?>,
    versionResolveDeadline: wm4<Long>,
    cachedResults: ReadableState<List<TrackEntry>>,
    directResults: wm4<List<TrackEntry>>,
    baseCount: ReadableState<Int>,
) {
    // With nothing pending, return without entering the finally block, so the pending state is
    // left as it was.
    val pending = pendingVersionResolve.value ?: return
    val targetId = pending.first
    val delta = pending.second
    try {
        // Ждём не дольше 15 секунд.
        val maxWaitMs = 15_000L
        val deadline = SystemClock.uptimeMillis() + maxWaitMs
        var lastPositionalCheck = 0L
        while (true) {
            // Wait one frame per pass so layoutInfo reflects the last scroll and the loop always
            // yields.
            withFrameMillis { }
            val now = SystemClock.uptimeMillis()
            // Внешний дедлайн; значение 0 или меньше означает, что он не задан.
            val budgetDeadline = versionResolveDeadline.value.toLong()
            // Only a deadline or an abort ends the loop; it keeps correcting even after the target
            // is aligned.
            if (budgetDeadline > 0 && now > budgetDeadline) break
            if (now > deadline) break
            if (augmented.abortSignal.isRaised()) break
            // Target уже среди видимых элементов?
            val linked = augmented.layoutInfo.visibleItems.firstOrNull { it.key == targetId }
            if (linked != null) {
                // For example, offset 120 and delta 40 give a scroll of 80.
                val actualDelta = linked.offset - delta
                if (actualDelta != 0) {
                    ScrollAnimator.scrollBy(augmented, actualDelta.toFloat())
                }
                continue
            }
            // Ещё не видим — пробуем positional, но не чаще раза в 100 ms.
            if (now - lastPositionalCheck < 100L) continue
            // The first enabled source is used, in the order cache, base snapshot, direct results,
            // fallbacks.
            val layerList = when {
                useCache -> cachedResults.value
                useMatching -> base.snapshot().items
                useDirectResults -> directResults.value
                else -> matchingFallbacks
            }
            val positionalIdx = layerList.indexOfFirst {
                MediaResolver.trackIdentity(it) == targetId
            }
            val anchor = MediaResolver.getCountValue(baseCount)
            // For example, anchor 3 and index 5 target item 8.
            if (positionalIdx >= 0 && anchor >= 0) {
                if (delta <= 0) {
                    augmented.scrollToItem(anchor + positionalIdx, -delta)
                } else {
                    // A positive delta is not passed as the item offset; the item is placed at 0
                    // and then scrolled by -delta.
                    augmented.scrollToItem(anchor + positionalIdx, 0)
                    ScrollAnimator.scrollBy(augmented, -delta.toFloat())
                }
            }
            // This is set even when the target is missing, so a failed lookup also waits 100 ms.
            lastPositionalCheck = now
        }
    } finally {
        // This is cleared on every exit, including cancellation, so each request runs at most
        // once.
        pendingVersionResolve.value = null
    }
}
