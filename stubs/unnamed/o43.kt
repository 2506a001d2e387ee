// Stands in for Compose's internal precondition helper (not served for Android) under its short
// name: c throws an IllegalStateException with the given message.
package unnamed

object o43 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
