/*
 * SettingsFlow is a FlowCollector that turns each incoming value into one derived setting and
 * forwards it to upstream, with the kind byte choosing which setting. Every kind except 0 casts
 * the incoming value to vr5 and reads one or more PreferenceKeys through b. Missing entries are
 * filled with fixed defaults, and some kinds clamp the result to a range. Kind 8 combines many
 * keys into one ClientConfig. A value that is not a vr5 makes every kind but 0 throw a
 * ClassCastException.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlow(
    val upstream: FlowCollector<Any?>,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * The secondary constructor always selects kind 8, the ClientConfig branch.
     */
    constructor(upstream: FlowCollector<Any?>, authManager: AuthSessionManager) : this(upstream, 8)

    /**
     * Each call emits exactly one value to upstream, and the dispatch is on kind.toInt(), so a
     * negative byte or any kind above 28 takes the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Kind 0 ignores the incoming value and emits the system property, or the built-in URL
            // when the property is unset.
            0 -> upstream.emit(System.getProperty("aoi.api.url", "https://api.service.example"))
            1 -> upstream.emit((value as vr5).b(PreferenceKeys.themePreset) ?: 1)
            2 -> upstream.emit((value as vr5).b(PreferenceKeys.themeMode) ?: 0)
            // A themeMode of 1 gives Light and 2 gives Dark; any other code, including a missing
            // one, gives Auto.
            3 -> upstream.emit(
                when ((value as vr5).b(PreferenceKeys.themeMode)) {
                    1 -> ThemeMode.Light
                    2 -> ThemeMode.Dark
                    else -> ThemeMode.Auto
                },
            )
            // A missing overlay is 45, and a stored 95 is emitted as 80.
            4 -> upstream.emit(((value as vr5).b(PreferenceKeys.customBackgroundOverlayPercent) ?: 45).coerceIn(0, 80))
            // The zoom never drops below 100, so a stored 50 is emitted as 100.
            5 -> upstream.emit(((value as vr5).b(PreferenceKeys.customBackgroundZoomPercent) ?: 100).coerceIn(100, 200))
            6 -> upstream.emit(((value as vr5).b(PreferenceKeys.customBackgroundBlurDp) ?: 0).coerceIn(0, 30))
            7 -> upstream.emit((value as vr5).b(PreferenceKeys.allowLandscape) ?: false)
            // Wifi and cellular each fall back to the base audioQuality when their own key is
            // missing. A base whose code is 0 instead gives High on wifi and DataSaver on
            // cellular.
            8 -> {
                val defaultStoredQuality = AudioQuality.High
                val qualityCode = (value as vr5).b(PreferenceKeys.audioQuality)
                val baseQuality = EnumCodeMapper.audioQualityFromCode(qualityCode)
                val wifiCode = value.b(PreferenceKeys.audioWifiQuality)
                val wifi = if (wifiCode == null) {
                    if (baseQuality.code != 0.toByte()) baseQuality else defaultStoredQuality
                } else {
                    // An explicit wifi code of 0 means the default High rather than the quality
                    // whose code is 0.
                    if (wifiCode == 0) defaultStoredQuality else EnumCodeMapper.audioQualityFromCode(wifiCode)
                }
                val cellularCode = value.b(PreferenceKeys.audioCellularQuality)
                val cellular = if (cellularCode == null) {
                    if (baseQuality.code == 0.toByte()) AudioQuality.DataSaver else baseQuality
                } else {
                    // An explicit cellular code of 0 maps to DataSaver.
                    if (cellularCode == 0) {
                        AudioQuality.DataSaver
                    } else {
                        EnumCodeMapper.audioQualityFromCode(cellularCode)
                    }
                }

                val crossfadeEnabled = value.b(PreferenceKeys.audioCrossfade) ?: false
                val crossfadeDurationMs = value.b(PreferenceKeys.audioCrossfadeDurationMs) ?: 4_000
                // An enabled crossfade without a positive duration falls back to the default duration.
                val crossfadeDuration = if (!crossfadeEnabled || crossfadeDurationMs > 0) {
                    // Examples: disabled with -5 gives 0, enabled with 20000 gives 12000, and
                    // enabled with 0 takes the else branch and gives 4000.
                    crossfadeDurationMs.coerceIn(0, 12_000)
                } else {
                    4_000
                }

                // gaplessPlayback is forced false whenever crossfade is enabled, so the two are
                // never both on.
                upstream.emit(
                    ClientConfig(
                        preferredWifi = wifi,
                        preferredCellular = cellular,
                        equalizerPreset = EqPresetMapper.fromCode(value.b(PreferenceKeys.audioEqualizerPreset)),
                        equalizerBands = AuthSessionManager.parseEqBands(value.b(PreferenceKeys.audioEqualizerBands)),
                        gaplessPlayback = (value.b(PreferenceKeys.audioGapless) ?: false) && !crossfadeEnabled,
                        crossfadeEnabled = crossfadeEnabled,
                        crossfadeDurationMs = crossfadeDuration,
                        streamCachePolicy = CacheMode.fromCode(value.b(PreferenceKeys.audioTidalPlaybackPlatform)),
                        normalizeVolume = value.b(PreferenceKeys.normalizeVolume) ?: false,
                        surroundEnabled = value.b(PreferenceKeys.surroundEnabled) ?: false,
                        playbackNetworkOptV1 = value.b(PreferenceKeys.playbackNetworkOptV1) ?: true,
                    ),
                )
            }
            9 -> upstream.emit((value as vr5).b(PreferenceKeys.lyricsOffsetMs) ?: 0)
            10 -> upstream.emit((value as vr5).b(PreferenceKeys.lyricsAutoDetectOffset) ?: false)
            11 -> upstream.emit(LoadOptions.parse((value as vr5).b(PreferenceKeys.lyricsProvider)))
            // Like kind 1, a missing themePreset counts as preset 1 before it is mapped to a color
            // mode.
            12 -> upstream.emit(EnumCodeMapper.colorModeFromCode((value as vr5).b(PreferenceKeys.themePreset) ?: 1))
            13 -> upstream.emit((value as vr5).b(PreferenceKeys.playerBackgroundMode) ?: "app_background")
            // A stored download code that matches no AudioQuality also falls back to High.
            14 -> upstream.emit(
                OfflineDownloadSettings(
                    // A missing stored code is looked up as code 1.
                    AudioQuality.entries
                        .find { it.code.toInt() == ((value as vr5).b(PreferenceKeys.downloadQuality) ?: 1) }
                        ?: AudioQuality.High,
                    AudioUtils.clampStep((value as vr5).b(PreferenceKeys.downloadStorageLimitGb)),
                    value.b(PreferenceKeys.downloadAutoFavorites) ?: false,
                ),
            )
            // Kinds 15 and 16 have no default, so a missing entry is emitted as null.
            15 -> upstream.emit((value as vr5).b(PreferenceKeys.miniPlayerDismissedTrackKey))
            16 -> upstream.emit((value as vr5).b(PreferenceKeys.playbackQueueSnapshot))
            17 -> upstream.emit((value as vr5).b(PreferenceKeys.normalizeVolume) ?: false)
            18 -> upstream.emit((value as vr5).b(PreferenceKeys.surroundEnabled) ?: false)
            19 -> upstream.emit((value as vr5).b(PreferenceKeys.showLyricsBackground) ?: true)
            20 -> upstream.emit((value as vr5).b(PreferenceKeys.playerShowLyrics) ?: false)
            21 -> upstream.emit(
                ThemeConfig(
                    mode = when ((value as vr5).b(PreferenceKeys.themeMode)) {
                        1 -> ThemeMode.Light
                        2 -> ThemeMode.Dark
                        else -> ThemeMode.Auto
                    },
                    colorMode = EnumCodeMapper.colorModeFromCode(value.b(PreferenceKeys.themePreset) ?: 1),
                ),
            )
            // A missing animation style is emitted as 0.
            22 -> upstream.emit((value as vr5).b(PreferenceKeys.playerAnimationStyle) ?: 0)
            23 -> upstream.emit(
                (value as vr5).b(PreferenceKeys.lyricsBackgroundBlurPercent) ?: 80,
            )
            24 -> upstream.emit(
                (value as vr5).b(PreferenceKeys.lyricsActiveLineFontSizeSp) ?: 20,
            )
            25 -> upstream.emit(
                (value as vr5).b(PreferenceKeys.lyricsInactiveLineFontSizeSp) ?: 16,
            )
            // Kind 26 reads the same key as kind 25 but clamps it to 12..24, so a stored 30 is
            // emitted as 24 by kind 26 and as 30 by kind 25.
            26 -> upstream.emit(
                ((value as vr5).b(PreferenceKeys.lyricsInactiveLineFontSizeSp) ?: 16).coerceIn(12, 24),
            )
            27 -> upstream.emit((value as vr5).b(PreferenceKeys.quietHoursEnabled) ?: false)
            // Quiet-hours times are emitted as whatever is stored, with no parsing; kind 28
            // defaults to "23:00" and the else branch to "08:00".
            28 -> upstream.emit((value as vr5).b(PreferenceKeys.quietHoursStart) ?: "23:00")
            else -> upstream.emit((value as vr5).b(PreferenceKeys.quietHoursEnd) ?: "08:00")
        }
    }
}
