// Stands in for the library holder whose keyed content ActionLambda3's default kind restarts
// (Content(keys, block)); nothing in the first commit makes one or tells its library, so it is
// written from that call in its plainest working form: the block runs with the host when the
// keys change, and is kept for this place in the composition.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class KeyedContentHost {
    @Composable
    fun Content(keys: Array<Any?>, block: (Any?) -> Any?) {
        remember(*keys) { block(this) }
    }
}
