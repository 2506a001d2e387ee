package unnamed

/**
 * What a swipe on the mini player does (setting "mini_player_swipe_mode", stored by its key;
 * SubtitleSupport.findDismissModeByName reads it, unknown keys giving DismissAndPause).
 */
enum class MiniPlayerSwipeMode(@JvmField val key: String) {
    DismissAndPause("dismiss_and_pause"),
}
