package unnamed

/** Stands in for the start of a Kotlin data class's toString, which the decompiled code reaches as StringJoins. */
object StringJoins {
    /** prefix + a + separator + b + suffix (a string template of two counts). */
    @JvmStatic fun join(a: Int, b: Int, prefix: String, separator: String, suffix: String): String = "$prefix$a$separator$b$suffix"

    /** A builder holding a + b + c + d + e, to which the rest of the toString is appended. */
    @JvmStatic fun builder(a: String?, b: Any?, c: String?, d: Any?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
