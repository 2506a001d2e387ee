// Kotlin's Intrinsics.areEqual (served, kotlin-stdlib) under the name the code calls it by: equal
// values, nulls included.
package unnamed

object ValueChecks {
    @JvmStatic fun equal(first: Any?, second: Any?): Boolean = first == second
}
