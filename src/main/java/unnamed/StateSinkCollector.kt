/*
 * Collects distinct snapshot-derived values from the source and hands each one to an
 * ItemsCollector that holds the sink and items.
 */
package unnamed

import androidx.compose.runtime.MutableState as ValueHolder

internal suspend fun collectStateSink(source: ActionHandler, items: List<*>, sink: ValueHolder<*>) {
    val snapshotFlow = FlowOperators.distinctValues(FlowBuilder.fromSnapshot(RepositoryFlowMapper(source, 6)))
    val collector = ItemsCollector(sink, items)
    snapshotFlow.collect(collector)
}
