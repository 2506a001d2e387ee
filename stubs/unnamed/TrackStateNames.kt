// Stands in for the Compose runtime's float and long snapshot states (mutableFloatStateOf,
// mutableLongStateOf) under the names TrackState builds them by, as views of the runtime's own, and
// for the labelled state it names its source and target by (LabeledState: what it tracks is not
// told, so it keeps its label).
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf

class MutableFloatValue(initial: Float) : MutableFloatState by mutableFloatStateOf(initial)

class MutableLongValue(initial: Long) : MutableLongState by mutableLongStateOf(initial)

class LabeledState(@JvmField val label: String)
