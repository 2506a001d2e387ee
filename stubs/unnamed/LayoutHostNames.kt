// Stands in for the Compose UI layout host whose measured size FloatDimensionSupplier hands on as a
// float (not served for Android): LayoutHost holds its metrics, LayoutMetrics the width and height
// states in pixels, which the host's measure sets.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class LayoutHost(@JvmField val metrics: LayoutMetrics = LayoutMetrics())

class LayoutMetrics(
    @JvmField val width: MutableIntState = mutableIntStateOf(0),
    @JvmField val height: MutableIntState = mutableIntStateOf(0),
)
