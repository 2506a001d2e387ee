package unnamed

/** The transition between tracks on the player screen, stored in the settings under its key. */
enum class SlideEffect(val key: String) {
    FADE_SCALE("fade_scale"),
    SWAY("sway"),
    POP_IN("pop_in"),
    SLIDE_LEFT("slide_left"),
    ;

    /** Its label on the lyrics appearance's row: the key itself. */
    @JvmField val x: String = key
}
