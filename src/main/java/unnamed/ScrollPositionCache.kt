package unnamed

/**
 * Saved list scroll positions by screen key: the first visible item and its offset (FlowDispatcher
 * kind 7 stores them; worked out from that caller).
 */
object ScrollPositionCache {
    val positions = HashMap<String, Pair<Int, Int>>()
}
