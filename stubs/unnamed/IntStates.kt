// Stands in for the Compose runtime's mutableIntStateOf state under the short name c75: a snapshot
// int state of the served runtime; h reads it, i writes it.
package unnamed

class c75(initial: Int) : androidx.compose.runtime.MutableIntState by androidx.compose.runtime.mutableIntStateOf(initial) {
    fun h(): Int = intValue
    fun i(value: Int) {
        intValue = value
    }
}
