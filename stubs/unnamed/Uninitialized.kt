// Stands in for kotlinx.coroutines' NULL symbol (internal to the served library): the marker a
// distinct collector starts from, so a null first value still differs from "nothing yet".
package unnamed

object Uninitialized {
    @JvmField val marker: Any = Any()
}
