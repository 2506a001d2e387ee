// Stands in for the Compose runtime's mutableIntStateOf state under the short name c75: a snapshot
// int state of the served runtime; h reads it, i writes it. PageSizer is the same state under the
// name other code casts it to (read and written as intValue).
package unnamed

class c75(initial: Int) : PageSizer, androidx.compose.runtime.MutableIntState by androidx.compose.runtime.mutableIntStateOf(initial) {
    fun h(): Int = intValue
    fun i(value: Int) {
        intValue = value
    }
}

interface PageSizer : androidx.compose.runtime.MutableIntState
