// Stands in for Kotlin's string building and its when-exhaustiveness failure under the names the
// settings' update section (UpdateStatusLambda) calls them by: StringHelpers.concat (a + b, as
// Intrinsics.stringPlus), ResetSearchDialogLambda.join (a string template "prefix$n$suffix"),
// WhenBranches.noMatch (NoWhenBranchMatchedException).
package unnamed

object StringHelpers {
    @JvmStatic fun concat(a: String?, b: Any?): String = a + b
}

object ResetSearchDialogLambda {
    @JvmStatic fun join(prefix: String, n: Int, suffix: String): String = prefix + n + suffix
}

object WhenBranches {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
