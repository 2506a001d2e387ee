// Stands in for kotlinx.coroutines' Flow under the name StateSource (StateHolder5 extends it,
// StateCollector2 collects it): a thin view onto the served Flow.
package unnamed

import kotlinx.coroutines.flow.Flow

interface StateSource<T> : Flow<T>
