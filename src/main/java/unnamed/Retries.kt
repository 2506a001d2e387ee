/*
 * Collects static helpers in the companion of an abstract class, along with one shared mutable
 * style field. The largest path is audio analysis. readAudioDuration opens a MediaExtractor on a
 * DataSourceAdapter, picks the first audio track, seeks near the end and hands the extractor to
 * computeSilenceTrim, which decodes to PCM and measures the quiet span at the end of the track. A
 * second path handles subscriptions: isExpiredAt parses an instant string, while
 * isSubscriptionExpired and downgradeIfEntitlementLapsed first derive the current time from
 * ClockState's server sync and a wall-clock floor. The downgrade path may also reset settings and
 * then call applyDefaultColorScheme. The remaining helpers are independent Compose, View, Window,
 * capacity and map-builder utilities.
 */
package unnamed

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.view.Window
import androidx.compose.runtime.*
import com.talvador.music.R
import java.io.IOException
import java.nio.ByteBuffer
import java.time.Instant
import java.util.Collections
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/**
 * Abstract base whose shown members all live in the companion; createForOrientation returns
 * BaseScopeAdapter instances as this type for orientation 0 or 1.
 */
abstract class Retries(formatIcons: FormatIcons) {

    companion object {
        @JvmField
        var labelStyle: LabelStyle? = null

        /**
         * Returns a new ConfigState whose prefs ends up as the given prefs, because the earlier
         * PickerDefaults assignment is overwritten, and whose scanner is MediaScanner.DEFAULT.
         */
        fun newSettings(prefs: Prefs): ConfigState {
            if (android.os.Build.VERSION.SDK_INT >= 33 || (android.os.Build.VERSION.SDK_INT >= 30 && SdkExtensionsCompat.extensionVersion() >= 2)) {
                MediaStore.getPickImagesMaxLimit()
            }
            val result: MediaScanner = MediaScanner.DEFAULT
            if (android.os.Build.VERSION.SDK_INT >= 33 || (android.os.Build.VERSION.SDK_INT >= 30 && SdkExtensionsCompat.extensionVersion() >= 2)) {
                MediaStore.getPickImagesMaxLimit()
            }
            val config: ConfigState = ConfigState()
            val sdkThreshold: PickerDefaults = PickerDefaults.DEFAULT
            config.prefs = sdkThreshold
            if (android.os.Build.VERSION.SDK_INT >= 33 || (android.os.Build.VERSION.SDK_INT >= 30 && SdkExtensionsCompat.extensionVersion() >= 2)) {
                MediaStore.getPickImagesMaxLimit()
            }
            config.prefs = prefs
            config.scanner = result
            return config
        }

        /**
         * Returns the trailing-silence value from computeSilenceTrim. It returns null when no
         * track's mime starts with audio/, when durationUs is missing or not positive, or when
         * anything throws, since runCatching turns failures into null. The early returns inside
         * the lambda leave the function directly, but the finally block still releases the
         * extractor.
         */
        fun readAudioDuration(
            audioCache: AudioCache,
            headers: Headers2,
            url: String,
            body: String?,
        ): Long? {
            val result: Result<Long?> = runCatching {
                val extractor = MediaExtractor()
                try {
                    extractor.setDataSource(DataSourceAdapter(audioCache, headers, url, body))
                    val trackIndex: Int = (0 until extractor.trackCount).firstOrNull { index ->
                        extractor.getTrackFormat(index).getString("mime")?.startsWith("audio/") == true
                    } ?: return null
                    val trackFormat: MediaFormat = extractor.getTrackFormat(trackIndex)
                    val mime: String = trackFormat.getString("mime") ?: return null
                    if (!trackFormat.containsKey("durationUs")) {
                        return null
                    }
                    val durationUs: Long = trackFormat.getLong("durationUs")
                    if (durationUs <= 0L) {
                        return null
                    }
                    // readSampleData only delivers samples from selected tracks, so the selection
                    // must come before the seek and the decoding.
                    extractor.selectTrack(trackIndex)
                    // Only the last 45 seconds are decoded when looking for trailing silence.
                    if (durationUs > 45000000L) {
                        // SEEK_TO_PREVIOUS_SYNC lands on a sync sample at or before the target, so
                        // decoding starts cleanly; for a 200 s track it starts at or before 155 s,
                        // while tracks of 45 s or less are decoded from the start.
                        extractor.seekTo(durationUs - 45000000L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                    }
                    computeSilenceTrim(extractor, trackFormat, mime, durationUs)
                } finally {
                    try {
                        extractor.release()
                    } catch (ignored: Throwable) {
                    }
                }
            }
            return result.getOrNull()
        }

        /**
         * Calls build on the backing before reading size; an instance with size 0 is replaced by
         * the shared SearchKeySet.EMPTY, and any other instance is returned as is.
         */
        fun nonEmptyOrDefault(wm: SearchKeySet): SearchKeySet {
            wm.backing.build()
            if (wm.size > 0) {
                return wm
            }
            return SearchKeySet.EMPTY
        }

        /**
         * Each setting is read once from its flow with first and written only when it differs, so
         * repeated calls issue no redundant writes; the background is cleared only when a
         * non-blank URI is stored.
         */
        suspend fun applyDefaultColorScheme(w: AuthSessionManager) {
            val colorMode = w.colorMode.first()
            if (colorMode != ColorMode.Monochrome) {
                w.setColorMode(ColorMode.Monochrome)
            }
            val colorAccentColor = w.colorAccentColor.first()
            if (colorAccentColor != "solid_warm_black") {
                w.setColorAccentColor("solid_warm_black")
            }
            val backgroundImageUri = w.backgroundImageUri.first() as CharSequence?
            if (backgroundImageUri != null && backgroundImageUri.isNotBlank()) {
                w.clearBackground()
            }
        }

        /**
         * Orientations 0 and 1 both yield a new BaseScopeAdapter; any other value goes to
         * CoroutineErrors.fail, and null is returned if that call returns.
         */
        fun createForOrientation(formatIcons: FormatIcons, orientation: Int): Retries? {
            if (orientation != 0) {
                if (orientation == 1) {
                    return BaseScopeAdapter(formatIcons)
                }
                CoroutineErrors.fail("invalid orientation")
                return null
            }
            return BaseScopeAdapter(formatIcons)
        }

        /**
         * Rejects blank names and the reserved name :memory: through CoroutineErrors.fail,
         * returning null if that call returns; any other name gets a new DatabaseBuilder.
         */
        fun <T : LocalDatabase> buildDatabase(context: Context, c: Class<T>, name: String): DatabaseBuilder<T>? {
            val messageStringHeader: String
            if (!name.isBlank()) {
                if (name == ":memory:") {
                    CoroutineErrors.fail("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                    return null
                }
                return DatabaseBuilder(context, c, name)
            }
            messageStringHeader = "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
            CoroutineErrors.fail(messageStringHeader)
            return null
        }

        /**
         * Decodes from the extractor's current position to end of stream and takes durationUs
         * minus the time of the last buffer with audible samples, converts it to milliseconds and
         * passes it to AppHelpers2.coerceInLong with bounds 0 and 50000. It returns null when the
         * 15 s deadline passes, an input buffer is null, no buffer is audible, or decoding stops
         * more than 1.5 s before durationUs. The decoder is stopped and released in finally
         * whatever the outcome, and failures there are swallowed.
         */
        @Throws(IOException::class)
        fun computeSilenceTrim(extractor: MediaExtractor, inputFormat: MediaFormat, mime: String, durationUs: Long): Long? {
            var pcmEncoding: Int
            val decoder: MediaCodec = MediaCodec.createDecoderByType(mime)
            try {
                decoder.configure(inputFormat, null as Surface?, null, 0)
                decoder.start()
                val bufferInfo: MediaCodec.BufferInfo = MediaCodec.BufferInfo()
                val start: Long = SystemClock.elapsedRealtime()
                // The deadline uses elapsedRealtime, so wall-clock changes don't affect it; it is
                // checked once per pass, and each pass waits at most about 10 ms for input and 10
                // ms for output.
                val deadline: Long = start + 15000L
                var bytes: ByteArray = ByteArray(0)
                // Output is treated as 16-bit PCM (encoding 2) until the codec reports a format
                // that says otherwise.
                var pcmEncoding2: Int = 2
                var lastLoudTimeUs: Long = -1L
                var lastReadyTimeUs: Long = -1L
                var inputEof: Boolean = false
                var outputEof: Boolean = false
                while (!outputEof) {
                    val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                    if (elapsedRealtime >= deadline) {
                        return null
                    }
                    if (!inputEof) {
                        val inputBufferIndex: Int = decoder.dequeueInputBuffer(10000L)
                        if (inputBufferIndex >= 0) {
                            val inputBuffer: ByteBuffer? = decoder.getInputBuffer(inputBufferIndex)
                            if (inputBuffer == null) {
                                return null
                            }
                            inputBuffer.clear()
                            val sampleSize: Int = extractor.readSampleData(inputBuffer, 0)
                            if (sampleSize < 0) {
                                // Flag 4 is end of stream; queuing an empty buffer with it lets
                                // the decoder drain and later emit an output buffer carrying the
                                // same flag, which ends the loop.
                                decoder.queueInputBuffer(inputBufferIndex, 0, 0, 0L, 4)
                                inputEof = true
                            } else {
                                decoder.queueInputBuffer(inputBufferIndex, 0, sampleSize, extractor.getSampleTime(), 0)
                                extractor.advance()
                            }
                        }
                    }
                    val outputBufferIndex: Int = decoder.dequeueOutputBuffer(bufferInfo, 10000L)
                    // -2 signals an output format change and -1 means no output was ready within
                    // the timeout; only non-negative values are real buffer indexes.
                    if (outputBufferIndex == -2) {
                        val newFormat: MediaFormat = decoder.getOutputFormat()
                        if (newFormat.containsKey("pcm-encoding")) {
                            // A pcm-encoding value that can't be read as an integer falls back to
                            // 16-bit.
                            val encodingResult: Result<Int> = runCatching { newFormat.getInteger("pcm-encoding") }
                            pcmEncoding = encodingResult.getOrDefault(2)
                            pcmEncoding2 = pcmEncoding
                        } else {
                            pcmEncoding2 = 2
                        }
                    } else if (outputBufferIndex != -1) {
                        if (outputBufferIndex >= 0) {
                            // Flag 2 marks codec config data, which holds no samples, so such
                            // buffers and empty ones are skipped for analysis but still released
                            // below.
                            if (bufferInfo.size > 0 && (bufferInfo.flags and 2) == 0) {
                                val output: ByteBuffer? = decoder.getOutputBuffer(outputBufferIndex)
                                if (output != null) {
                                    // The scratch array only grows, so it is reused across buffers
                                    // and always holds at least bufferInfo.size bytes.
                                    if (bytes.size < bufferInfo.size) {
                                        bytes = ByteArray(bufferInfo.size)
                                    }
                                    // Position and limit come from the buffer info because the
                                    // codec may place data at an offset within its buffer.
                                    output.position(bufferInfo.offset)
                                    output.limit(bufferInfo.offset + bufferInfo.size)
                                    output.get(bytes, 0, bufferInfo.size)
                                    val byteSize: Int = bufferInfo.size
                                    var i: Int = 0
                                    var isSound: Boolean = false
                                    // Encoding 4 is 32-bit float PCM, anything else is read as 16-bit PCM.
                                    if (pcmEncoding2 == 4) {
                                        while (i + 3 < byteSize) {
                                            // Bytes are assembled little-endian; the top byte
                                            // needs no mask because shifting by 24 pushes its
                                            // sign-extended bits out of the Int.
                                            val bits: Int = (bytes[i].toInt() and 255) or ((bytes[i + 1].toInt() and 255) shl 8) or ((bytes[i + 2].toInt() and 255) shl 16) or ((bytes[i + 3].toInt() shl 24))
                                            val sample2: Float = java.lang.Float.intBitsToFloat(bits)
                                            // The float threshold is the 16-bit threshold of 64
                                            // scaled to the -1..1 range, about 0.00195, so both
                                            // encodings use the same loudness level.
                                            val soundThreshold2: Float = (64 / 32768.0f).toFloat()
                                            if (sample2 > soundThreshold2 || sample2 < -soundThreshold2) {
                                                isSound = true
                                                break
                                            }
                                            i += 4
                                        }
                                    } else {
                                        while (i + 1 < byteSize) {
                                            // The high byte keeps its sign, so bytes 0x00 then
                                            // 0xFF form -256; a sample counts as sound only beyond
                                            // ±64, and the scan stops at the first such sample.
                                            val sample: Short = ((bytes[i].toInt() and 255) or ((bytes[i + 1].toInt() shl 8))).toShort()
                                            if (sample < -64 || sample > 64) {
                                                isSound = true
                                                break
                                            }
                                            i += 2
                                        }
                                    }
                                    // Only the buffer's start time is recorded, so the loud point
                                    // is rounded down to the start of the buffer that contains it.
                                    if (isSound && bufferInfo.presentationTimeUs > lastLoudTimeUs) {
                                        lastLoudTimeUs = bufferInfo.presentationTimeUs
                                    }
                                    if (bufferInfo.presentationTimeUs > lastReadyTimeUs) {
                                        lastReadyTimeUs = bufferInfo.presentationTimeUs
                                    }
                                }
                            }
                            decoder.releaseOutputBuffer(outputBufferIndex, false)
                            // End of stream is checked after release so the final buffer is still
                            // returned to the codec.
                            if ((bufferInfo.flags and 4) != 0) {
                                outputEof = true
                            }
                        }
                    }
                }
                if (lastLoudTimeUs < 0) {
                    return null
                }
                if (0 <= lastReadyTimeUs) {
                    val minSkipForMeaningfulTrim: Long = 1500000L
                    // If the last decoded buffer lies more than 1.5 s before the stated duration,
                    // the tail was not actually seen, so no trim is reported.
                    if (lastReadyTimeUs < durationUs - minSkipForMeaningfulTrim) {
                        return null
                    }
                }
                // Example: durationUs 200,000,000 with the last loud buffer at 196,500,000 gives
                // 3,500,000 µs, which becomes 3500 ms before the bounds call.
                val trimUs: Long = durationUs - lastLoudTimeUs
                return AppHelpers2.coerceInLong(trimUs / 1000, 0, 50000)
            } finally {
                try {
                    decoder.stop()
                } catch (ignored2: Throwable) {
                }
                try {
                    decoder.release()
                } catch (ignored3: Throwable) {
                }
            }
        }

        /**
         * Works out the current time, preferring the server sync if ClockState has one. When
         * isExpiredAt reports true for that time, it returns early without changes. Otherwise it
         * removes the stored entitlement blob, then resets settings to the free tier and the
         * default color scheme.
         */
        suspend fun downgradeIfEntitlementLapsed(w: AuthSessionManager) {
            val tierName = w.tierFlow.first() as String
            val expirationDate = w.subscriptionExpiresAt.first() as String?
            var nowMs: Long = System.currentTimeMillis()
            // latestWallClockMs only moves forward, so it keeps the highest wall-clock time seen
            // even if the device clock is set back.
            ClockState.latestWallClockMs = maxOf(ClockState.latestWallClockMs, nowMs)
            val elapsedRef: Long? = ClockState.syncElapsedRealtimeMs
            val serverRef: Long? = ClockState.syncServerTimeMs
            if (elapsedRef != null && serverRef != null) {
                val elapsedDelta: Long = SystemClock.elapsedRealtime() - elapsedRef
                // The time is server time plus elapsed time since the sync, but never earlier than
                // 60 s before the highest wall clock seen. Example: reference 1,000,000, 5,000 ms
                // elapsed and latest wall clock 1,100,000 give max(1,005,000, 1,040,000) =
                // 1,040,000.
                nowMs = maxOf(serverRef + maxOf(elapsedDelta, 0L), ClockState.latestWallClockMs - 60000L)
            }
            if (isExpiredAt(tierName, expirationDate, nowMs)) {
                return
            }
            val json: Json = AppJson.instance
            val applicationContext: Context = w.context.applicationContext
            // The blob is removed before updateSettings runs; apply writes the change
            // asynchronously.
            PreferenceStores.open(applicationContext, "aoi_subscription_entitlements").sharedPreferences.edit().remove("blob").apply()
            val providers: List<String> = listOf("deezer", "spotify", "tidal", "soundcloud")
            // Besides the free tier, this passes a fixed list of four provider names and fixed
            // string options, whose meaning lies in updateSettings.
            w.updateSettings("free", false, "high", providers, null, null, "direct", null)
            applyDefaultColorScheme(w)
        }

        /**
         * Derives the time the same way as downgradeIfEntitlementLapsed, falls back to the raw
         * wall clock when either sync reference is missing, and returns false whenever isActive is
         * false.
         */
        fun isSubscriptionExpired(tierName: String, expirationDate: String?, isActive: Boolean): Boolean {
            val nowMs: Long = System.currentTimeMillis()
            ClockState.latestWallClockMs = maxOf(ClockState.latestWallClockMs, nowMs)
            val elapsedRef: Long? = ClockState.syncElapsedRealtimeMs
            val serverRef: Long? = ClockState.syncServerTimeMs
            val serverRef2: Long
            if (elapsedRef != null) {
                if (serverRef != null) {
                    val elapsedDelta: Long = SystemClock.elapsedRealtime() - elapsedRef
                    val elapsedDelta2: Long = maxOf(elapsedDelta, 0L)
                    val serverRef3: Long = serverRef + elapsedDelta2
                    val maxMs: Long = 60000L
                    val maxMs2: Long = ClockState.latestWallClockMs - maxMs
                    val maxMs3: Long = maxOf(serverRef3, maxMs2)
                    serverRef2 = maxMs3
                    return isActive && isExpiredAt(tierName, expirationDate, serverRef2)
                }
            }
            val serverRef4: Long = nowMs
            serverRef2 = serverRef4
            return isActive && isExpiredAt(tierName, expirationDate, serverRef2)
        }

        fun getContainerListenerHolder(view: View): PoolingListenerHolder {
            // The holder is cached on the view's tag, so every call for one view returns the same
            // holder and only the first call creates it.
            var holder: PoolingListenerHolder? = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
            if (holder == null) {
                holder = PoolingListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean {
            // The key code is compared with the upper 32 bits of the value from
            // CommonUtils.toComposeKey.
            return (CommonUtils.toComposeKey(event) shr 32).toInt() == keyCode
        }

        // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
        fun isNotUtf8ContinuationByte(b: Byte): Boolean {
            // Example: -65 (0xBF) is a continuation byte and gives false, while -64 (0xC0) and
            // every ASCII byte give true.
            return b > -65
        }

        /**
         * Tiers that AppUiHelpers.isPlusOrPro rejects always give false. For other tiers, a null,
         * blank or unparseable expirationDate gives true. A parsed instant gives true only when it
         * is later than nowMs: 2,000 ms against nowMs 1,000 gives true, and 500 gives false.
         */
        fun isExpiredAt(tierName: String, expirationDate: String?, nowMs: Long): Boolean {
            if (!AppUiHelpers.isPlusOrPro(tierName)) {
                return false
            }
            val trimmed: String? = expirationDate?.trim()
            if (trimmed != null) {
                if (trimmed.isNotBlank()) {
                    val parsedMs: Long? = try {
                        val instant: Instant = Instant.parse(trimmed)
                        instant.toEpochMilli()
                    } catch (ignored: Throwable) {
                        null
                    }
                    if (parsedMs != null) {
                        return parsedMs > nowMs
                    }
                    return true
                }
            }
            return true
        }

        /**
         * The state is remembered once for this call site, and the producer runs once in a
         * LaunchedEffect keyed on Unit, writing into that state; it is cancelled when the call
         * leaves composition.
         */
        @Composable
        fun rememberProducedState(
            initialValue: Any?,
            producer: (suspend WriteMode<Any?>.() -> Unit),
        ): WriteMode<Any?> {
            val result: WriteMode<Any?> = remember { AppHelpers2.wrapInState(initialValue) }
            EffectJvmStatics.LaunchedEffect(Unit) {
                result.producer()
            }
            return result
        }

        /**
         * The producer is cancelled and restarted whenever key1 or key2 changes. The remembered
         * state is not keyed, so a restarted producer starts from the last written value rather
         * than initialValue.
         */
        @Composable
        fun rememberProducedStateWithKeys(
            initialValue: Any?,
            key1: Any?,
            key2: Any?,
            producer: (suspend WriteMode<Any?>.() -> Unit),
        ): WriteMode<Any?> {
            val result: WriteMode<Any?> = remember { AppHelpers2.wrapInState(initialValue) }
            EffectJvmStatics.LaunchedEffect(key1, key2) {
                result.producer()
            }
            return result
        }

        /**
         * Works like the two-key form with a single key; the state likewise keeps its value across
         * producer restarts.
         */
        @Composable
        fun rememberProducedStateWithKey(
            initialValue: Any?,
            key2: Any?,
            producer: (suspend WriteMode<Any?>.() -> Unit),
        ): WriteMode<Any?> {
            val result: WriteMode<Any?> = remember { AppHelpers2.wrapInState(initialValue) }
            EffectJvmStatics.LaunchedEffect(key2) {
                result.producer()
            }
            return result
        }

        /**
         * Returns the input unchanged when both scales are 1, so no graphics layer is added;
         * otherwise all other layer parameters are fixed, and the last argument is passed as is.
         */
        fun applyScale(vi: Modifier2, scaleX: Float, scaleY: Float): Modifier2 {
            if (scaleX == 1.0f) {
                if (scaleY == 1.0f) {
                    return vi
                }
            }
            val applied: Modifier2 = AppUtils.withGraphicsLayer(
                vi, scaleX, scaleY, 0.0f, 0.0f, 0.0f, 0L, BasicShapes.RECTANGLE, false, 0L, 0L, 56612
            ) as Modifier2
            return applied
        }

        /**
         * API 30 and above go through WindowInsetsHelper; below that, the deprecated
         * systemUiVisibility light-status-bar flag is set or cleared while all other flags are
         * kept.
         */
        fun setLightStatusBars(window: Window, isLight: Boolean) {
            if (Build.VERSION.SDK_INT >= 35) {
                WindowInsetsHelper.setLightStatusBarsApi35(window, isLight)
                return
            }
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsHelper.setLightStatusBarsApi30(window, isLight)
                return
            }
            val view: View = window.decorView
            val flags: Int = view.systemUiVisibility
            // 0x2000: light status bar flag.
            val newFlags: Int = if (isLight) flags or 0x2000 else flags and 0x2000.inv()
            view.systemUiVisibility = newFlags
        }

        /**
         * Collections.singleton returns an immutable set, so adding or removing throws
         * UnsupportedOperationException; a null element is allowed.
         */
        fun singletonSet(t: Any?): Set<Any?> {
            val element: Any? = t
            val singleton: Set<Any?> = Collections.singleton(element)
            return singleton
        }

        /**
         * A negative minCapacity means the caller's size overflowed and is reported through
         * CoroutineErrors.fail. Growth is 1.5x plus 1, and if that falls short it jumps to the
         * smallest power of two at least minCapacity. For current 10, min 12 gives 16 and min 40
         * gives highestOneBit(39) shl 1 = 64. A result that overflows to negative becomes
         * Integer.MAX_VALUE.
         */
        fun growCapacity(currentCapacity: Int, minCapacity: Int): Int {
            val messageStringHeader: String = "cannot store more than Integer.MAX_VALUE elements"
            if (minCapacity < 0) {
                CoroutineErrors.fail(messageStringHeader)
                return 0
            }
            return if (minCapacity <= currentCapacity) {
                    currentCapacity
            } else {
                var newCapacity: Int = currentCapacity + (currentCapacity shr 1) + 1
                if (newCapacity < minCapacity) {
                    newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
                }
                val res: Int = if (newCapacity < 0) Integer.MAX_VALUE else newCapacity
                res
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun putAllMutable(builder: Any?, other: Any?): PersistentMapBuilder<Any?, Any?> {
            // Both arguments are cast unchecked, so a value of another type throws
            // ClassCastException here.
            var mutableBuilder: PersistentMapBuilder<Any?, Any?> = builder as PersistentMapBuilder<Any?, Any?>
            val map: PersistentMapBuilder<Any?, Any?> = other as PersistentMapBuilder<Any?, Any?>
            // An empty other returns builder as given. Otherwise a non-mutable builder is first
            // replaced by its mutableCopy, so the returned builder may be a different instance
            // from the argument.
            if (!map.isEmpty()) {
                if (!mutableBuilder.isMutable) {
                    mutableBuilder = mutableBuilder.mutableCopy()
                }
                mutableBuilder.ensureMutable()
                if (!map.isEmpty()) {
                    mutableBuilder.putAll(map)
                }
            }
            return mutableBuilder
        }
    }
}
