package unnamed

/** Stands in for a step of a Kotlin data class's hashCode, which the decompiled code reaches as HashCodes. */
object HashCodes {
    /** (hash + value's hash) * multiplier: the step that adds a Boolean field before the next one. */
    @JvmStatic fun withBoolean(value: Boolean, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
