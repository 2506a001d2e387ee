package unnamed

/**
 * What a lyrics lookup gives for a track: the lyrics found ([LyricsResult]) or, when none can be
 * had, an [ErrorResult] whose message is shown in their place.
 */
interface LyricsState {
    data class ErrorResult(@JvmField val message: String) : LyricsState
}

/** A short label of a state for the resolver's log lines. */
internal fun describeState(state: LyricsState): String = when (state) {
    is LyricsResult -> if (state.synced.isNotEmpty()) "synced(${state.synced.size})" else "text"
    is LyricsState.ErrorResult -> "error(${state.message})"
    else -> state.javaClass.simpleName
}
