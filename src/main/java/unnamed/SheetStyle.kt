package unnamed

/**
 * The player sheet's animation style (SpringState.style, logged by name in SheetFrameLogger; the
 * "player_animation_style" setting defaults to 0). Only the default's place is known: the other
 * styles' names are not in the first commit.
 */
enum class SheetStyle {
    Default,
}
