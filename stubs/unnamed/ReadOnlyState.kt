// kotlinx.coroutines' read-only StateFlow view (MutableStateFlow.asStateFlow) under the name the code
// uses (served; this hands on to it).
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ReadOnlyState<T>(source: MutableStateFlow<T>) : StateFlow<T> by source.asStateFlow()
