package unnamed
import kotlinx.coroutines.flow.FlowCollector

class ArgsMapCollector(
    private val kind: Byte,
    private val function: Any
) {
    // Applies the function to the combined values and emits its result to the collector
    suspend fun collect(collector: FlowCollector<Any?>, args: Array<Any?>) {
        // Kind 0 reads three args and other kinds read four; shorter arrays throw.
        val result = when (kind.toInt()) {
            0 -> (function as ThreeArgFunction).invoke(args[0], args[1], args[2])
            else -> (function as QuadFunction).invoke(args[0], args[1], args[2], args[3])
        }
        collector.emit(result)
    }
}
