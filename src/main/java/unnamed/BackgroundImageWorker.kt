/*
 * Rotates the user's saved background image and prefetches audio streams, using two separate
 * constructors that fill in different fields. The first constructor holds only the auth session
 * manager, which run needs; the second holds the list, player, key set, state holders and backend,
 * which prefetch needs. Each method calls checkNotNull on the fields it uses, so calling the
 * method that does not match the constructor throws IllegalStateException. The seenKeys set
 * belongs to the caller and lasts across prefetch calls, which lets it suppress repeat requests.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import music.aoi.shared.api.BackendApi
import java.io.File
import java.util.UUID

internal class BackgroundImageWorker private constructor(
    private val authManager: AuthSessionManager?,
    private val items: List<ResultEntry>?,
    private val resolver: PlayerController?,
    private val seenKeys: LinkedHashSet<String>?,
    private val settingsFlow: MutableState<String>?,
    private val preferenceFlow: MutableState<Boolean>?,
    private val modeFlow: MutableState<SearchType2>?,
    private val trackFlow: MutableState<PlaybackState?>?,
    private val api: BackendApi?,
) {
    constructor(authManager: AuthSessionManager) :
        this(authManager, null, null, null, null, null, null, null, null)

    constructor(
        items: List<ResultEntry>,
        resolver: PlayerController,
        seenKeys: LinkedHashSet<String>,
        settingsFlow: MutableState<String>,
        preferenceFlow: MutableState<Boolean>,
        modeFlow: MutableState<SearchType2>,
        trackFlow: MutableState<PlaybackState?>,
        api: BackendApi,
    ) : this(null, items, resolver, seenKeys, settingsFlow, preferenceFlow, modeFlow, trackFlow, api)

    /**
     * Rotates the stored custom background image by 90 degrees, saves it as a new JPEG
     * and stores its file URI. Returns that URI, or null when nothing was done.
     */
    suspend fun run(): String? {
        val manager = checkNotNull(authManager)
        val ctx = manager.context
        val prefs = ctx.appDataStore.data.first()
        val raw = prefs[PreferenceKeys.customBackgroundUri] ?: return null
        if (raw.isBlank()) return null
        val srcPath = raw.removePrefix("file://")
        val src = File(srcPath)
        if (!src.isFile) return null
        val bytes = runCatching { src.readBytes() }.getOrNull()
        if (bytes == null || bytes.isEmpty()) return null

        // Read bounds only, then sample-decode so the longest side stays within 4096 pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        // If the bounds decode fails, both outWidth and outHeight stay non-positive, so
        // coerceAtLeast(1) yields a sample of 1; the full decode then returns null and the method
        // exits.
        val maxDim = kotlin.math.max(bounds.outWidth, bounds.outHeight).coerceAtLeast(1)
        var sample = 1
        // The sample doubles until the longest side fits: a side of 10000 gives 10000 at 1, 5000
        // at 2 and 2500 at 4, so the sample is 4.
        while (maxDim / sample > 4096) sample = sample shl 1

        val decodeOpts = BitmapFactory.Options().apply { inSampleSize = sample }
        val original = runCatching {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOpts)
        }.getOrNull() ?: return null
        // Rotate by 90 degrees.
        val matrix = Matrix().apply { postRotate(90f) }
        val rotated = runCatching {
            Bitmap.createBitmap(
                original, 0, 0, original.width, original.height, matrix, true,
            )
        }.getOrNull()
        // createBitmap may return the source instance itself, so the original is recycled only
        // when it is a different object; when rotation failed, it is recycled before returning
        // null.
        if (rotated != original) original.recycle()
        if (rotated == null) return null

        val dir = File(ctx.filesDir, "custom_background").apply { mkdirs() }
        val out = File(dir, "${UUID.randomUUID()}.jpg")
        val wrote = runCatching {
            out.outputStream().use { os ->
                rotated.compress(Bitmap.CompressFormat.JPEG, 92, os)
            }
        }.isSuccess
        rotated.recycle()
        // A failed write deletes the partial file, and the previous background stays stored.
        if (!wrote) {
            runCatching { out.delete() }
            return null
        }
        // Drop previously stored backgrounds.
        dir.listFiles()?.forEach { if (it.absolutePath != out.absolutePath) runCatching { it.delete() } }

        val storedUri = "file://${out.absolutePath}"
        ctx.appDataStore.edit { settings ->
            settings[PreferenceKeys.customBackgroundUri] = storedUri
        }
        // The busy flag is cleared only after the settings edit completes, so the flag is not
        // cleared while the new URI is still unsaved.
        manager.setBusy(false)
        return storedUri
    }

    /**
     * Resolves the audio stream of the item picked by the current mode ahead of playback,
     * once per stream and quality. A failed attempt forgets its key so it can be retried.
     */
    suspend fun prefetch() {
        val player = checkNotNull(resolver)
        val keys = checkNotNull(seenKeys)
        val backend = checkNotNull(api)
        // Nothing is prefetched while settingsFlow is blank or preferenceFlow is true.
        if (checkNotNull(settingsFlow).value.isBlank() || checkNotNull(preferenceFlow).value) return
        // Mode ordinal 0 takes the playing entry, ordinal 1 takes the first list item, and any
        // other mode skips prefetching.
        val item = when (checkNotNull(modeFlow).value.ordinal) {
            0 -> checkNotNull(trackFlow).value?.currentEntry?.item
            1 -> checkNotNull(items).firstOrNull()?.item
            else -> null
        }
        if (item == null || !item.playable) return
        // An id such as " abc " is trimmed to "abc"; a null or blank id ends the call.
        val streamId = item.streamId?.trim()?.takeUnless { it.isBlank() } ?: return
        val currentStreamId = player.currentTrack()?.streamId?.trim()
        val currentId = player.currentTrack()?.id?.trim()
        // Skip the track that is already playing.
        if (player.isPlaying() && (streamId == currentStreamId || item.id == currentId)) return
        // Stream "abc" at quality q gives the key "abc::q", so changing the quality allows the
        // same stream to be fetched again.
        val key = streamId + "::" + player.audioSettings().quality
        // The key is added before the delay, so a repeat call for the same key returns here while
        // the first request is still pending.
        if (!keys.add(key)) return
        delay(800L)
        val result = runCatching {
            backend.resolveAudioStream(
                streamId,
                player.audioSettings().quality,
                item.displayTitle(),
                item.artistInfo().name ?: item.subtitle,
            )
        }
        // The resolved value is not used; a failure removes the key so that a later call can
        // retry.
        if (result.exceptionOrNull() != null) keys.remove(key)
    }
}
