// Stands in for the Kotlin compiler's throw at the end of an exhaustive when (NoWhenBranchMatchedException),
// under the name the code uses.
package unnamed

object WhenErrors {
    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
