/*
 * Maps a setting's base name to the storage key it is read from and written to, which is either
 * the bare name or a platform-prefixed copy such as "android_theme". resolveKey decides the key
 * from fixed key sets and the cross-device sync flag. hasKey, readInt and readString look for that
 * key first, then for the other form of the same name, so values saved under either form can still
 * be read. The patch helpers build the key-to-value pairs for writes, and only the Int patches
 * clamp the value.
 */
package music.aoi.shared.settings

object PlatformSettings {
    const val CROSS_DEVICE_SETTINGS_SYNC = "cross_device_settings_sync"
    const val SEARCH_VISIBILITY = "search_visibility"

    const val DESKTOP = "desktop"
    const val ANDROID = "android"

    object Key {
        const val LYRICS_ACTIVE_LINE_FONT_SIZE_SP = "lyrics_active_line_font_size_sp"
        const val LYRICS_INACTIVE_LINE_FONT_SIZE_SP = "lyrics_inactive_line_font_size_sp"
        const val LYRICS_BACKGROUND_BLUR_PERCENT = "lyrics_background_blur_percent"
        const val PLAYLISTS_SIDEBAR_WIDTH_DP = "playlists_sidebar_width_dp"
        const val PLAYLISTS_SHELL_QUEUE_WIDTH_DP = "playlists_shell_queue_width_dp"
        const val PLAYLISTS_LAYOUT_MODE = "playlists_layout_mode"
        const val PLAYER_QUEUE_WIDTH_FRACTION = "player_queue_width_fraction"
        const val PLAYER_SHOW_LYRICS = "player_show_lyrics"
        const val PLAYBACK_NETWORK_OPT_V1 = "playback_network_opt_v1"
        const val PLAYBACK_VOLUME = "playback_volume"
        const val UPDATES_INCLUDE_PATCH = "updates_include_patch"
    }

    /**
     * Checked first in resolveKey, so these names stay unprefixed whatever the platform or sync
     * flag.
     */
    val ACCOUNT_KEYS = setOf(
        CROSS_DEVICE_SETTINGS_SYNC,
        SEARCH_VISIBILITY,
    )

    /**
     * Always read and written with the platform prefix, whether cross-device sync is on or off.
     */
    val ALWAYS_PLATFORM_SCOPED_KEYS = setOf(
        Key.LYRICS_ACTIVE_LINE_FONT_SIZE_SP,
        Key.LYRICS_INACTIVE_LINE_FONT_SIZE_SP,
        Key.LYRICS_BACKGROUND_BLUR_PERCENT,
        Key.PLAYLISTS_SIDEBAR_WIDTH_DP,
        Key.PLAYLISTS_SHELL_QUEUE_WIDTH_DP,
        Key.PLAYLISTS_LAYOUT_MODE,
        Key.PLAYER_QUEUE_WIDTH_FRACTION,
        Key.PLAYER_SHOW_LYRICS,
        Key.PLAYBACK_NETWORK_OPT_V1,
        Key.PLAYBACK_VOLUME,
        Key.UPDATES_INCLUDE_PATCH,
    )

    /**
     * Every entry here is also in ALWAYS_PLATFORM_SCOPED_KEYS, so these keys always resolve to a
     * prefixed key.
     */
    val APPEARANCE_BASE_KEYS = listOf(
        Key.LYRICS_ACTIVE_LINE_FONT_SIZE_SP,
        Key.LYRICS_INACTIVE_LINE_FONT_SIZE_SP,
        Key.LYRICS_BACKGROUND_BLUR_PERCENT,
    )

    /**
     * These names get a platform prefix only while cross-device sync is off. For example, "theme"
     * resolves to "theme" when sync is on and to "desktop_theme" on desktop when it is off.
     */
    val CROSS_DEVICE_BASE_KEYS = listOf(
        "theme",
        "theme_preset",
        "ui_texture",
        "lyrics_palette_preset",
        "custom_background_url",
        "custom_background_overlay_percent",
        "custom_background_zoom_percent",
        "custom_background_blur_dp",
        "allow_landscape",
        "show_lyrics_background",
        "lyrics_animation",
        "lyrics_provider",
        "lyrics_offset_ms",
        "lyrics_auto_detect_offset",
        "default_platform",
        "audio_quality_streaming",
        "audio_quality_cellular",
        "audio_quality_download",
        "gapless_playback",
        "crossfade_enabled",
        "crossfade_duration_sec",
        "mini_player_swipe_mode",
        "normalize_volume",
        "skip_disliked_in_queue",
        "eq_preset",
        "eq_bands",
        "surround_enabled",
        "storage_limit_gb",
        "auto_download_liked",
        "notify_new_release_push",
        "notify_system",
        "quiet_hours_enabled",
        "quiet_hours_start",
        "quiet_hours_end",
        "quiet_hours_timezone",
        "history_enabled",
        "history_auto_delete_days",
    )

    /**
     * Every entry here also appears in CROSS_DEVICE_BASE_KEYS, so each one follows the same
     * sync-dependent scoping.
     */
    val PREMIUM_CROSS_DEVICE_BASE_KEYS = listOf(
        "theme_preset",
        "ui_texture",
        "lyrics_palette_preset",
        "custom_background_url",
        "custom_background_overlay_percent",
        "custom_background_zoom_percent",
        "custom_background_blur_dp",
        "show_lyrics_background",
        "lyrics_animation",
        "lyrics_provider",
        "audio_quality_streaming",
        "audio_quality_cellular",
        "audio_quality_download",
        "gapless_playback",
        "crossfade_enabled",
        "crossfade_duration_sec",
        "normalize_volume",
        "surround_enabled",
        "eq_preset",
        "eq_bands",
        "auto_download_liked",
        "storage_limit_gb",
    )

    fun resolveKey(
        platform: String,
        baseKey: String,
        isCrossDeviceSyncEnabled: Boolean,
    ): String {
        return when {
            baseKey in ACCOUNT_KEYS -> baseKey
            baseKey in ALWAYS_PLATFORM_SCOPED_KEYS -> scopedKey(platform, baseKey)
            !isCrossDeviceSyncEnabled && baseKey in CROSS_DEVICE_BASE_KEYS -> scopedKey(platform, baseKey)
            else -> baseKey
        }
    }

    /**
     * Platform and base name are joined with an underscore, so the result never equals the base
     * name.
     */
    fun scopedKey(
        platform: String,
        baseKey: String,
    ): String {
        return "${platform}_${baseKey}"
    }

    fun hasKey(
        keys: Set<String>,
        platform: String,
        baseKey: String,
        isCrossDeviceSyncEnabled: Boolean,
    ): Boolean {
        val key = resolveKey(platform, baseKey, isCrossDeviceSyncEnabled)
        return when {
            key in keys -> true
            // The resolved key is prefixed but only the bare name is stored, so the bare value
            // counts as present.
            key != baseKey && baseKey in keys -> true
            else -> key == baseKey && scopedKey(platform, baseKey) in keys
        }
    }

    fun readInt(
        values: Map<String, String>,
        keys: Set<String>,
        platform: String,
        baseKey: String,
        defaultValue: Int,
        range: IntRange,
        isCrossDeviceSyncEnabled: Boolean = true,
    ): Int {
        val key = resolveKey(platform, baseKey, isCrossDeviceSyncEnabled)
        // A key that is present but holds text that does not parse as an Int, such as "abc", falls
        // back to defaultValue, and surrounding whitespace is trimmed before parsing.
        val parsed = when {
            key in keys -> values[key]?.trim()?.toIntOrNull() ?: defaultValue
            key != baseKey && baseKey in keys -> values[baseKey]?.trim()?.toIntOrNull() ?: defaultValue
            key == baseKey && scopedKey(platform, baseKey) in keys ->
                values[scopedKey(platform, baseKey)]?.trim()?.toIntOrNull() ?: defaultValue
            baseKey in ALWAYS_PLATFORM_SCOPED_KEYS -> {
                val otherPlatform = otherPlatform(platform)?.let { scopedKey(it, baseKey) }
                when {
                    // A value stored only under the other platform's prefixed key is never
                    // borrowed, so this platform gets the default instead.
                    otherPlatform != null && otherPlatform in keys -> defaultValue
                    baseKey in keys -> values[baseKey]?.trim()?.toIntOrNull() ?: defaultValue
                    else -> defaultValue
                }
            }
            else -> defaultValue
        }
        // The default is clamped too. For example, a stored "40" with range 10..32 returns 32. An
        // empty range makes coerceIn throw.
        return parsed.coerceIn(range)
    }

    /**
     * Unlike readInt, nothing is parsed or clamped, and the result can be null. This happens when
     * a matched key has no entry in values, when the other platform owns the value, or when the
     * default is empty.
     */
    fun readString(
        values: Map<String, String>,
        keys: Set<String>,
        platform: String,
        baseKey: String,
        defaultValue: String,
        isCrossDeviceSyncEnabled: Boolean = true,
    ): String? {
        val key = resolveKey(platform, baseKey, isCrossDeviceSyncEnabled)
        return when {
            key in keys -> values[key]
            key != baseKey && baseKey in keys -> values[baseKey]
            key == baseKey && scopedKey(platform, baseKey) in keys -> values[scopedKey(platform, baseKey)]
            baseKey in ALWAYS_PLATFORM_SCOPED_KEYS -> {
                val otherPlatform = otherPlatform(platform)?.let { scopedKey(it, baseKey) }
                when {
                    // Here the result is null rather than the default, so the caller can tell that
                    // the other platform has its own value.
                    otherPlatform != null && otherPlatform in keys -> null
                    baseKey in keys -> values[baseKey]
                    else -> defaultValue.takeIf { it.isNotEmpty() }
                }
            }
            else -> defaultValue.takeIf { it.isNotEmpty() }
        }
    }

    /**
     * Always writes the prefixed key, even for names that resolveKey would leave bare. coerceIn
     * throws if range.first exceeds range.last.
     */
    fun patchEntry(
        platform: String,
        baseKey: String,
        value: Int,
        range: IntRange,
    ): Pair<String, Int> {
        return scopedKey(platform, baseKey) to value.coerceIn(range.first, range.last)
    }

    fun patchScopedInt(
        platform: String,
        baseKey: String,
        value: Int,
        range: IntRange,
    ): Pair<String, Int> {
        return patchEntry(platform, baseKey, value, range)
    }

    /**
     * The key follows resolveKey, so it may be bare, and the value is passed through unchanged.
     */
    fun patchString(
        platform: String,
        baseKey: String,
        value: Any?,
        isCrossDeviceSyncEnabled: Boolean,
    ): Pair<String, Any?> {
        return resolveKey(platform, baseKey, isCrossDeviceSyncEnabled) to value
    }

    /**
     * Only the two known platforms pair up. Any other name gives null, which turns off the
     * other-platform check in the read helpers.
     */
    fun otherPlatform(platform: String): String? = when (platform) {
        DESKTOP -> ANDROID
        ANDROID -> DESKTOP
        else -> null
    }
}
