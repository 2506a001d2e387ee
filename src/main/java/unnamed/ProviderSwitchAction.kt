package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi

// Смена провайдера для трека:
//   1. ищем соответствие исходного трека на target-провайдере;
//   2. для удалённого плейлиста регистрируем найденный трек и подменяем его в плеере.
// При любом исходе сбрасываем pending-состояние и ставим паузу в 1.5 секунды.
suspend fun providerSwitchAction(
    targetProviderKey: String,
    context: Context,
    isPlaylistRemote: Boolean,
    playbackHost: PlaybackHost,
    api: BackendApi,
    onStreamEvent: Function1<Any?, Unit>,
    playlistId: String,
    matcher: TrackMatcher,
    sourceTrack: TrackEntry,
    switchSource: wm4<TrackEntry?>,
    switchTarget: wm4<String?>,
    switchCooldownUntil: wm4<Long?>,
) {
    try {
        // Matching runs on the IO dispatcher.
        val matched = withContext(Dispatchers.IO) {
            matcher.findMatch(sourceTrack, targetProviderKey)
        }
        // Returning here still runs the finally block, so the cooldown also applies when no match
        // is found.
        if (matched == null) {
            // Match не нашёлся — скажем пользователю, какой провайдер он пытался открыть.
            val providerLabel = MusicHelpers.parseProvider(targetProviderKey)?.label
                ?: targetProviderKey.replaceFirstChar { it.uppercase() }
            Toast.makeText(
                context,
                "Не нашли подходящую версию на $providerLabel.",
                Toast.LENGTH_SHORT,
            ).show()
            return
        }
        // For a non-remote playlist, a found match changes nothing beyond the toast-free return.
        if (isPlaylistRemote) {
            val libraryTrack = matched.toLibraryTrack()
            val timestamp = playbackHost.durationProvider.currentMs()
            TrackRegistry.register(libraryTrack, timestamp, LibrarySource.Tidal)
            val stream = libraryTrack.resolveStream(api, playbackHost.currentQueue(), onStreamEvent,
            )
            // With no stream, the queue is left unchanged.
            if (stream != null) {
                playbackHost.replaceMatchingTracks(stream, playlistId)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any other throwable from matching, registering or stream resolving ends up here.
        Log.w("AoiPlaylist", "provider_switch_failed target=$targetProviderKey", e)
        val label = MusicHelpers.parseProvider(targetProviderKey)?.label
            ?: targetProviderKey.replaceFirstChar { it.uppercase() }
        Toast.makeText(
            context,
            "Не удалось переключить на $label. Попробуйте ещё раз.",
            Toast.LENGTH_SHORT,
        ).show()
    } finally {
        switchSource.value = null
        switchTarget.value = null
        // For example, at uptime 10000 ms the cooldown lasts until 11500 ms.
        switchCooldownUntil.value = SystemClock.uptimeMillis() + 1500L
    }
}
