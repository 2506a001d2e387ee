/*
 * Builds two sync lambdas that share the mode byte: one over the first two state and flow pairs,
 * one that adds the third pair and the scope. It then hands both lambdas with the scope to
 * BatchFileParser.combineFlows.
 */
package unnamed

class ParallelCombiner(
    private val scope: FlowSource,
    private val firstState: wm4<Any?>,
    private val firstFlow: ValueSource,
    private val secondState: wm4<Any?>,
    private val secondFlow: ValueSource,
    private val thirdState: wm4<Any?>,
    private val thirdFlow: ValueSource,
    private val mode: Byte) {

    suspend fun run() {
        val sizeSync = SizeSyncLambda(firstState, firstFlow, secondState, secondFlow, mode)
        val thirdSync = ThirdSyncLambda(mode, thirdState, firstFlow, secondFlow, thirdFlow, scope)
        BatchFileParser.combineFlows(scope, sizeSync, thirdSync)
    }
}
