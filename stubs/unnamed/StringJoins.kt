package unnamed

/** Stands in for the start of a Kotlin data class's toString, which the decompiled code reaches as StringJoins. */
object StringJoins {
    /** A builder holding a + b + c + d + e, to which the rest of the toString is appended. */
    @JvmStatic fun builder(a: String?, b: Any?, c: String?, d: Any?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
