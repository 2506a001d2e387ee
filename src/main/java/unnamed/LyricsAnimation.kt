package unnamed

/**
 * How the lyrics lines move as the position reaches them (the setting lyrics_animation, stored under its
 * key): LyricsLineList's ZOOM_IN, GLOW_PULSE and BLUR_FOCUS besides the keys parseEffectType reads.
 */
enum class LyricsAnimation(val key: String) {
    FADE_SCALE("fade_scale"),
    SWAY("sway"),
    POP_IN("pop_in"),
    SLIDE_LEFT("slide_left"),
    ZOOM_IN("zoom_in"),
    GLOW_PULSE("glow_pulse"),
    BLUR_FOCUS("blur_focus"),
    ;

    /** Its label on the lyrics appearance's row: the key itself. */
    @JvmField val x: String = key
}
