/*
 * Follows a selected pointer change across alternating Main and Final pointer passes. run
 * evaluates each Main pass, checks the next Final pass for items that need a refresh, and then
 * updates selectedRef and outRef from that Main pass. Once outcome turns true it is never reset,
 * so the loop returns at the end of that round, after the refs have been written.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class CandidateSelectionJob(
    private val owner: ResultCallback6,
    private val selectedRef: Ref.ObjectRef<PointerChangeData>,
    private val outRef: Ref.ObjectRef<PointerChangeData>,
) {
    suspend fun run(scope: TimeoutScope) {
        var outcome = false
        var main = scope.awaitMode(PointerPass.Main)
        // The first Main pass is evaluated before the loop, and its result carries into the first
        // iteration.
        if (evaluate(main, scope)) {
            outcome = true
        }
        var final = scope.awaitMode(PointerPass.Final)
        while (true) {
            for (item in final.items) {
                if (item.needsRefresh()) {
                    outcome = true
                    break
                }
            }
            val selected = selectedRef.element
            // In the same batch, the newly selected item replaces both refs. Otherwise outRef gets
            // the item with the same id, or null if there is none.
            if (BatchFileParser.isSameBatch(main, selected.key)) {
                val picked = main.items.firstOrNull { it.selected }
                if (picked != null) {
                    selectedRef.element = picked
                    outRef.element = picked
                } else {
                    // When the batch has no selected item, the loop stops after this round.
                    outcome = true
                }
            } else {
                outRef.element = main.items.firstOrNull { sameId(it.key, selected.key) }
            }
            if (outcome) return
            main = scope.awaitMode(PointerPass.Main)
            if (evaluate(main, scope)) {
                outcome = true
            }
            final = scope.awaitMode(PointerPass.Final)
        }
    }

    // True when the Main pass alone is enough to stop the loop
    private fun evaluate(result: PointerEventData, scope: TimeoutScope): Boolean {
        var hasResults = false
        // all() is true for an empty list, so a Main pass with no items also stops the loop.
        if (result.items.all { ItemFilter.isSkippable(it) }) {
            hasResults = true
        }
        for (item in result.items) {
            if (item.needsRefresh() || ItemFilter.isRelevant(item, scope.owner.secondaryTracker, scope.centeringOffset())) {
                hasResults = true
                break
            }
        }
        // This status also sets owner.resultReady as a side effect.
        if (result.status == 2) {
            owner.resultReady = true
            hasResults = true
        }
        return hasResults
    }
}
