package unnamed

/** A mode kept as a setting under a one-byte code; Off is the fallback for an unknown code. */
enum class ModeSetting(val code: Byte) {
    Off(0),
}
