/*
 * Delays a pause decision by 450 ms and re-reads the audio manager's active playback
 * configurations, so a pause happens only if the triggering condition still holds after the wait.
 * The voice path pauses when voice players remain, and the media path pauses when media players
 * beyond this app's own remain. Each path stamps a different time field on the shared
 * PlaybackConfigMonitor and sets different flags on the PlaybackController before calling
 * resetPlayback2. Both checks suspend, so they must run inside a coroutine, and cancelling it
 * during the delay skips the check.
 */
package unnamed

import android.media.AudioPlaybackConfiguration
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.delay

/** Debounced re-check of the active audio playback configurations before pausing for voice or other media. */
internal class DebouncedPauseJob(
    private val player: PlaybackController,
    private val playbackState: PlaybackConfigMonitor
) {
    /** Waits, then pauses playback if voice playback is still active. */
    suspend fun waitAndCheckVoice() {
        delay(450)
        // Returns without acting if playback stopped or was already paused during the wait, so an
        // earlier pause is not repeated.
        if (!player.activePlayer.isPlaying() || player.isPaused) return
        // Any exception while reading the configurations is caught and an empty list is used in
        // its place.
        val voiceConfigs = runCatching {
            player.audioManager.activePlaybackConfigurations.orEmpty()
        }.getOrDefault(emptyList())
        val voiceCount = PlaybackController.countVoicePlayers(voiceConfigs)
        // A count of zero or below means voice playback ended during the wait, so this is logged
        // and nothing is paused.
        if (voiceCount <= 0) {
            AppLogger.instance.logInfo(
                "AoiPlayer",
                "voice_gone_after_debounce ${player.describePlaybackConfigs(voiceConfigs)}"
            )
            return
        }
        pauseForVoice(voiceConfigs, voiceCount)
    }

    /** Waits, then pauses playback if media from other apps is still playing. */
    suspend fun waitAndCheckMedia() {
        delay(450)
        // Unlike the voice check, this one does not check isPaused.
        if (!player.activePlayer.isPlaying()) return
        val configs = runCatching {
            player.audioManager.activePlaybackConfigurations.orEmpty()
        }.getOrDefault(emptyList())
        val ownCount = player.countActivePlayers()
        // Subtracts this app's own players from all media players. For example, 3 media and 1 own
        // give 2 foreign; 1 media and 2 own give -1, which is raised to 0 and logged without a
        // pause.
        val foreignCount = (PlaybackController.countMediaPlayers(configs) - ownCount).coerceAtLeast(0)
        if (foreignCount <= 0) {
            AppLogger.instance.logInfo(
                "AoiPlayer",
                "foreign_media_gone_after_debounce own=$ownCount ${player.describePlaybackConfigs(configs)}"
            )
            return
        }
        pauseForMedia(configs, foreignCount, ownCount)
    }

    private fun pauseForVoice(voiceConfigs: List<AudioPlaybackConfiguration>, voiceCount: Int) {
        // The voice path stamps lastTransitionCheckTime, while the media path stamps
        // lastResumeCheckTime.
        playbackState.lastTransitionCheckTime = SystemClock.elapsedRealtime()
        // The flag is set before resetPlayback2 runs.
        player.ducked = true
        player.resetPlayback2()
        AppLogger.instance.logInfo(
            "AoiPlayer",
            "playback_paused_by_voice " +
                "voice=$voiceCount own=${player.countActivePlayers()} " +
                "pos=${player.activePlayer.currentPosition}ms " +
                "manualResume=${player.manualResume} " +
                player.describePlaybackConfigs(voiceConfigs)
        )
    }

    private fun pauseForMedia(configs: List<AudioPlaybackConfiguration>, foreignCount: Int, ownCount: Int) {
        playbackState.lastResumeCheckTime = SystemClock.elapsedRealtime()
        // Media pausing marks otherPaused and clears ducked and isMuted, while voice pausing only
        // sets ducked.
        player.otherPaused = true
        player.ducked = false
        player.isMuted = false
        player.resetPlayback2()
        AppLogger.instance.logInfo(
            "AoiPlayer",
            "playback_paused_by_other_media foreign=$foreignCount own=$ownCount ${player.describePlaybackConfigs(configs)}"
        )
        // Also writes a shorter line to the Android log under the same tag.
        Log.i(
            "AoiPlayer",
            "audio_playback_paused_by_other_media foreign=$foreignCount own=$ownCount"
        )
    }
}
