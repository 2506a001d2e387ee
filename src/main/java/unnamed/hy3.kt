package unnamed

/** The lyrics font the user picked, by the key the setting "lyrics_font" stores ("default" when unset). */
class hy3(@JvmField val key: String) {
    /** Its label on the lyrics appearance's row: the key itself. */
    @JvmField val x: String = key

    companion object {
        /** The parser of the stored key. */
        @JvmField
        val y = xn0
    }
}

/** Reads a stored lyrics-font key: blank or missing is "default", any other key is kept trimmed. */
object xn0 {
    @JvmStatic
    fun m(raw: String?): hy3 = hy3(raw?.trim()?.takeIf { it.isNotEmpty() } ?: "default")
}
