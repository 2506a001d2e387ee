package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * PlayerScreens.setLyricsEnabled's background step (kind 0): the lyrics toggle's choice is kept in
 * the settings, where lyricsEnabledFlow reads it back.
 */
class og5(
    @JvmField val settings: AuthSessionManager,
    @JvmField val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.setLyricsEnabled(enabled)
    }
}
