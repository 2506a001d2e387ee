/*
 * After a fixed 150 ms pause, builds a flow from a reader over primary, secondary and state,
 * passes it through distinctFlow and a FilteredFlow, and hands it with a SelectionCollector to
 * withScope for collection.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlowSync(private val primary:MutableValue<Any?>,
                      private val secondary:MutableValue<Any?>,
                      private val state:StateHolder,
                      private val key:String,
                      private val store:LibraryStore,
                      private val flag:Boolean,
                      private val items:ArrayList<Any?>,
                      private val entries:List<Any?>,
                      private val tertiary:MutableValue<Any?>,
                      private val resultState:StateHolder) {

    suspend fun run(scope:CoroutineScope):Unit {

        // Nothing is read from the holders until this pause ends, so the flow starts from the
        // values present after it.
        delay(150L)

        val source = distinctFlow(valueFlow(ValueReader(primary, secondary, state, 24)))
        val filtered = FilteredFlow(ValuePredicate(14), source, null)
        val collector = SelectionCollector(store, items, entries, primary, secondary, tertiary, resultState)
        withScope(CollectBlock(filtered, collector, null, 0))
    }
}
