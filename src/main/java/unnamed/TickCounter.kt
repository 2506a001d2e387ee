package unnamed

import androidx.compose.runtime.mutableIntStateOf

/** A frame counter held as state, so a reader recomposes on every tick. */
class TickCounter(initial: Int = 0) {
    private val ticks = mutableIntStateOf(initial)

    fun current(): Int = ticks.intValue

    fun update(value: Int) {
        ticks.intValue = value
    }
}
