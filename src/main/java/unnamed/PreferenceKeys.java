/*
 * Declares the app's typed preference keys as static constants. Each key is built from a lowercase
 * underscore-separated name and, where generic, is bound to one value type: String, Integer,
 * Boolean or Long. The class is abstract and has only static members, so it cannot be instantiated
 * directly. Every key is created once, in textual order, when the class is first initialized, and
 * is then shared by all code that reads the constant.
 */
package unnamed;

public abstract class PreferenceKeys {
    /**
     * Each constructor receives only the name string, so that string is what separates one key
     * from another here; all names in this class are distinct, and a new key must not reuse one.
     */
    public static final PreferenceKey<String> localStateResetToken = new PreferenceKey<>("local_state_reset_token");
    /**
     * Theme mode and preset are Integer-typed, so they are stored as plain numbers and the meaning
     * of each value rests with the code that reads them.
     */
    public static final PreferenceKey<Integer> themeMode = new PreferenceKey<>("theme_mode");
    public static final PreferenceKey<Integer> themePreset = new PreferenceKey<>("theme_preset");
    public static final PreferenceKey<Boolean> allowLandscape = new PreferenceKey<>("allow_landscape");
    public static final PreferenceKey<String> sessionExpiredNotice = new PreferenceKey<>("session_expired_notice");
    public static final PreferenceKey<Boolean> notifSystem = new PreferenceKey<>("notif_system");
    /**
     * The backend address is kept as a String; nothing in this declaration checks its form.
     */
    public static final PreferenceKey<String> backendBaseUrl = new PreferenceKey<>("backend_base_url");
    /**
     * Every key whose name ends in _json is String-typed, so structured data under those keys is
     * stored as one text value that callers encode and decode themselves.
     */
    public static final PreferenceKey<String> userProfileJson = new PreferenceKey<>("user_profile_json");
    public static final PreferenceKey<String> accountEmail = new PreferenceKey<>("account_email");
    /**
     * Account links use one Boolean per provider; linking a further provider would need its own
     * key.
     */
    public static final PreferenceKey<Boolean> accountLinkVk = new PreferenceKey<>("account_link_vk");
    public static final PreferenceKey<Boolean> accountLinkGoogle = new PreferenceKey<>("account_link_google");
    public static final PreferenceKey<Boolean> accountLinkApple = new PreferenceKey<>("account_link_apple");
    /**
     * These auth_ keys sit in the settings group, and their names differ from every name in the
     * auth-store group further down, so the two groups never address the same entry by name.
     */
    public static final PreferenceKey<String> authAccessToken = new PreferenceKey<>("auth_access_token");
    /**
     * Expiry times are String-typed both here and in the auth-store group, so they are kept as
     * text and must be parsed on read; only lastSyncAt is stored as a Long.
     */
    public static final PreferenceKey<String> authAccessExpiresAt = new PreferenceKey<>("auth_access_expires_at");
    public static final PreferenceKey<String> authRefreshToken = new PreferenceKey<>("auth_refresh_token");
    public static final PreferenceKey<String> authRefreshExpiresAt = new PreferenceKey<>("auth_refresh_expires_at");
    public static final PreferenceKey<String> authUserId = new PreferenceKey<>("auth_user_id");
    public static final PreferenceKey<String> authUserPublicId = new PreferenceKey<>("auth_user_public_id");
    public static final PreferenceKey<String> authUserHandle = new PreferenceKey<>("auth_user_handle");
    public static final PreferenceKey<String> authUserDisplayName = new PreferenceKey<>("auth_user_display_name");
    public static final PreferenceKey<String> authUserEmail = new PreferenceKey<>("auth_user_email");
    public static final PreferenceKey<String> authUserAvatarUrl = new PreferenceKey<>("auth_user_avatar_url");
    /**
     * sessionId and installSessionId further down use different names, so each holds its own
     * value.
     */
    public static final PreferenceKey<String> sessionId = new PreferenceKey<>("session_id");
    public static final PreferenceKey<String> pendingReferralCode = new PreferenceKey<>("pending_referral_code");
    public static final PreferenceKey<String> sessionStartedAt = new PreferenceKey<>("session_started_at");
    public static final PreferenceKey<Boolean> hasCompletedOnboarding = new PreferenceKey<>("has_completed_onboarding");
    /**
     * authStorageSchema is the only Integer among the auth_ and session keys around it.
     */
    public static final PreferenceKey<Integer> authStorageSchema = new PreferenceKey<>("auth_storage_schema");
    public static final PreferenceKey<String> searchHistory = new PreferenceKey<>("search_history");
    /**
     * The disliked-recommendation key lacks the _json suffix but is still a single String, so any
     * list it holds is packed into one value.
     */
    public static final PreferenceKey<String> dislikedRecommendationTrackKeys = new PreferenceKey<>("disliked_recommendation_track_keys");
    public static final PreferenceKey<String> dislikedTracksJson = new PreferenceKey<>("disliked_tracks_json");
    public static final PreferenceKey<String> dismissedNotificationIdsJson = new PreferenceKey<>("dismissed_notification_ids_json");
    public static final PreferenceKey<String> readNotificationIdsJson = new PreferenceKey<>("read_notification_ids_json");
    public static final PreferenceKey<Boolean> serviceImportCardExpanded = new PreferenceKey<>("service_import_card_expanded");
    public static final PreferenceKey<String> playlistsJson = new PreferenceKey<>("playlists_json");
    public static final PreferenceKey<String> playlistTracksJson = new PreferenceKey<>("playlist_tracks_json");
    public static final PreferenceKey<String> playlistTrackArtworkCacheJson = new PreferenceKey<>("playlist_track_artwork_cache_json");
    public static final PreferenceKey<String> playlistTrackArtworkNegativeCacheJson = new PreferenceKey<>("playlist_track_artwork_negative_cache_json");
    public static final PreferenceKey<String> playlistAutomaticCoverUrisJson = new PreferenceKey<>("playlist_automatic_cover_uris_json");
    public static final PreferenceKey<String> listeningStatsJson = new PreferenceKey<>("listening_stats_json");
    /**
     * Audio quality has three separate Integer keys, one general and one each for Wi-Fi and
     * cellular; nothing here links their values.
     */
    public static final PreferenceKey<Integer> audioQuality = new PreferenceKey<>("audio_quality");
    public static final PreferenceKey<Integer> audioWifiQuality = new PreferenceKey<>("audio_wifi_quality");
    public static final PreferenceKey<Integer> audioCellularQuality = new PreferenceKey<>("audio_cellular_quality");
    public static final PreferenceKey<Integer> audioEqualizerPreset = new PreferenceKey<>("audio_equalizer_preset");
    /**
     * The equalizer preset is an Integer but its bands are one String, so several band values
     * share a single text entry.
     */
    public static final PreferenceKey<String> audioEqualizerBands = new PreferenceKey<>("audio_equalizer_bands");
    public static final PreferenceKey<Boolean> audioGapless = new PreferenceKey<>("audio_gapless");
    public static final PreferenceKey<Boolean> audioCrossfade = new PreferenceKey<>("audio_crossfade");
    /**
     * Every key whose name carries a unit suffix (_ms, _sp, _gb, _percent, _dp, _hours) is
     * Integer-typed, so only whole units can be stored; for example, a 2.5-second crossfade must
     * be saved as 2500.
     */
    public static final PreferenceKey<Integer> audioCrossfadeDurationMs = new PreferenceKey<>("audio_crossfade_duration_ms");
    public static final PreferenceKey<Integer> lyricsOffsetMs = new PreferenceKey<>("lyrics_offset_ms");
    public static final PreferenceKey<Boolean> lyricsAutoDetectOffset = new PreferenceKey<>("lyrics_auto_detect_offset");
    public static final PreferenceKey<Integer> lyricsActiveLineFontSizeSp = new PreferenceKey<>("lyrics_active_line_font_size_sp");
    public static final PreferenceKey<Integer> lyricsInactiveLineFontSizeSp = new PreferenceKey<>("lyrics_inactive_line_font_size_sp");
    public static final PreferenceKey<Integer> audioTidalPlaybackPlatform = new PreferenceKey<>("audio_tidal_playback_platform");
    /**
     * Names ending in _v1 or _v2 carry a version in the string itself; changing the suffix makes a
     * different name, so values saved under the old name are not read through the new key.
     */
    public static final PreferenceKey<Boolean> playbackNetworkOptV1 = new PreferenceKey<>("playback_network_opt_v1");
    public static final PreferenceKey<Integer> downloadQuality = new PreferenceKey<>("download_quality");
    public static final PreferenceKey<Integer> downloadStorageLimitGb = new PreferenceKey<>("download_storage_limit_gb");
    public static final PreferenceKey<Boolean> downloadAutoFavorites = new PreferenceKey<>("download_auto_favorites");
    /**
     * Mini-player swipe mode and player background mode are String-typed while
     * playerAnimationStyle is an Integer, so choices in this class are stored as text in some keys
     * and as numbers in others.
     */
    public static final PreferenceKey<String> miniPlayerSwipeMode = new PreferenceKey<>("mini_player_swipe_mode");
    public static final PreferenceKey<String> miniPlayerDismissedTrackKey = new PreferenceKey<>("mini_player_dismissed_track_key");
    public static final PreferenceKey<String> playbackQueueSnapshot = new PreferenceKey<>("playback_queue_snapshot");
    /**
     * Subscription keys mix types: the plan, quality cap, platforms, expiry and source are
     * Strings, the downloads flag is a Boolean and the remaining import count is an Integer.
     */
    public static final PreferenceKey<String> subscriptionPlan = new PreferenceKey<>("subscription_plan");
    public static final PreferenceKey<Boolean> subscriptionDownloadsEnabled = new PreferenceKey<>("subscription_downloads_enabled");
    /**
     * The quality cap is a String while audioQuality and downloadQuality are Integers, so
     * comparing them needs a conversion.
     */
    public static final PreferenceKey<String> subscriptionMaxStreamingQuality = new PreferenceKey<>("subscription_max_streaming_quality");
    /**
     * Allowed platforms share one String, so a list of platforms must be packed into it.
     */
    public static final PreferenceKey<String> subscriptionAllowedPlatforms = new PreferenceKey<>("subscription_allowed_platforms");
    public static final PreferenceKey<Integer> subscriptionImportedTracksRemaining = new PreferenceKey<>("subscription_imported_tracks_remaining");
    public static final PreferenceKey<String> subscriptionExpiresAt = new PreferenceKey<>("subscription_expires_at");
    public static final PreferenceKey<String> subscriptionSource = new PreferenceKey<>("subscription_source");
    public static final PreferenceKey<String> familyAccessRole = new PreferenceKey<>("family_access_role");
    public static final PreferenceKey<Boolean> notifReleases = new PreferenceKey<>("notif_releases");
    public static final PreferenceKey<Boolean> updatesIncludePatch = new PreferenceKey<>("updates_include_patch");
    public static final PreferenceKey<Boolean> backgroundKeepPromptDismissedV2 = new PreferenceKey<>("background_keep_prompt_dismissed_v2");
    public static final PreferenceKey<Boolean> settingsPulledFromBackend = new PreferenceKey<>("settings_pulled_from_backend");
    public static final PreferenceKey<Boolean> settingsSyncPending = new PreferenceKey<>("settings_sync_pending");
    public static final PreferenceKey<Boolean> normalizeVolume = new PreferenceKey<>("normalize_volume");
    public static final PreferenceKey<Boolean> surroundEnabled = new PreferenceKey<>("surround_enabled");
    public static final PreferenceKey<Boolean> skipDislikedInQueue = new PreferenceKey<>("skip_disliked_in_queue");
    public static final PreferenceKey<Boolean> showLyricsBackground = new PreferenceKey<>("show_lyrics_background");
    public static final PreferenceKey<Integer> lyricsBackgroundBlurPercent = new PreferenceKey<>("lyrics_background_blur_percent");
    /**
     * The background image has both a local URI key and a remote URL key further down, each a
     * separate String.
     */
    public static final PreferenceKey<String> customBackgroundUri = new PreferenceKey<>("custom_background_uri");
    public static final PreferenceKey<Integer> customBackgroundOverlayPercent = new PreferenceKey<>("custom_background_overlay_percent");
    public static final PreferenceKey<Integer> customBackgroundZoomPercent = new PreferenceKey<>("custom_background_zoom_percent");
    /**
     * Zoom and the two offsets are whole percentages, so a value such as 12.5 cannot be stored as
     * it is.
     */
    public static final PreferenceKey<Integer> customBackgroundOffsetXPercent = new PreferenceKey<>("custom_background_offset_x_percent");
    public static final PreferenceKey<Integer> customBackgroundOffsetYPercent = new PreferenceKey<>("custom_background_offset_y_percent");
    public static final PreferenceKey<Integer> customBackgroundBlurDp = new PreferenceKey<>("custom_background_blur_dp");
    public static final PreferenceKey<String> customBackgroundRemoteUrl = new PreferenceKey<>("custom_background_remote_url");
    public static final PreferenceKey<Integer> lyricsPalettePreset = new PreferenceKey<>("lyrics_palette_preset");
    public static final PreferenceKey<String> lyricsProvider = new PreferenceKey<>("lyrics_provider");
    public static final PreferenceKey<String> playerBackgroundMode = new PreferenceKey<>("player_background_mode");
    public static final PreferenceKey<Boolean> playerShowLyrics = new PreferenceKey<>("player_show_lyrics");
    public static final PreferenceKey<Integer> playerAnimationStyle = new PreferenceKey<>("player_animation_style");
    public static final PreferenceKey<Boolean> quietHoursEnabled = new PreferenceKey<>("quiet_hours_enabled");
    /**
     * Quiet-hours bounds are String-typed, unlike the Integer startHour and endHour below, so they
     * are kept as text.
     */
    public static final PreferenceKey<String> quietHoursStart = new PreferenceKey<>("quiet_hours_start");
    public static final PreferenceKey<String> quietHoursEnd = new PreferenceKey<>("quiet_hours_end");
    /** The hours HourlyTask's kinds 0 to 3, 6 and 7 store. */
    public static final PreferenceKey<Integer> startHour = new PreferenceKey<>("start_hour");
    public static final PreferenceKey<Integer> endHour = new PreferenceKey<>("end_hour");
    public static final PreferenceKey<Integer> intervalHours = new PreferenceKey<>("interval_hours");
    public static final PreferenceKey<Integer> delayHours = new PreferenceKey<>("delay_hours");
    public static final PreferenceKey<Integer> durationHours = new PreferenceKey<>("duration_hours");
    public static final PreferenceKey<Integer> cutoffHour = new PreferenceKey<>("cutoff_hour");
    /**
     * historyEnabled, historyAutoDeleteDays, uiTexture, lyricsAnimation and artistAlbumsLayout are
     * raw PreferenceKey types with no type argument, so the compiler does not check the value type
     * stored or read through them.
     */
    public static final PreferenceKey historyEnabled = new PreferenceKey("history_enabled");
    public static final PreferenceKey historyAutoDeleteDays = new PreferenceKey("history_auto_delete_days");
    public static final PreferenceKey<String> searchVisibility = new PreferenceKey<>("search_visibility");
    /**
     * Cross-device sync is a Boolean flag; settingsPulledFromBackend and settingsSyncPending above
     * are separate keys with their own values.
     */
    public static final PreferenceKey<Boolean> crossDeviceSettingsSync = new PreferenceKey<>("cross_device_settings_sync");
    public static final PreferenceKey uiTexture = new PreferenceKey("ui_texture");
    public static final PreferenceKey lyricsAnimation = new PreferenceKey("lyrics_animation");
    public static final PreferenceKey<String> lyricsFont = new PreferenceKey<>("lyrics_font");
    public static final PreferenceKey artistAlbumsLayout = new PreferenceKey("artist_albums_layout");
    /**
     * Keys of the auth store (authDataStore), which holds the signed-in session apart from the
     * settings above.
     */
    public static final PreferenceKey<String> ACCESS_TOKEN = new PreferenceKey<>("access_token");
    public static final PreferenceKey<String> ACCESS_TOKEN_EXPIRES_AT = new PreferenceKey<>("access_token_expires_at");
    /**
     * EXPIRES_IN is a String like the expiry timestamps, so a numeric lifetime stored under it is
     * kept as text.
     */
    public static final PreferenceKey<String> EXPIRES_IN = new PreferenceKey<>("expires_in");
    public static final PreferenceKey<String> REFRESH_TOKEN = new PreferenceKey<>("refresh_token");
    public static final PreferenceKey<String> REFRESH_TOKEN_EXPIRES_AT = new PreferenceKey<>("refresh_token_expires_at");
    public static final PreferenceKey<String> USER_ID = new PreferenceKey<>("user_id");
    public static final PreferenceKey<String> USER_NAME = new PreferenceKey<>("user_name");
    public static final PreferenceKey<String> TOKEN_TYPE = new PreferenceKey<>("token_type");
    public static final PreferenceKey<String> DISPLAY_NAME = new PreferenceKey<>("display_name");
    public static final PreferenceKey<String> AVATAR_URL = new PreferenceKey<>("avatar_url");
    /**
     * userPremium is the only Boolean in the auth-store group.
     */
    public static final PreferenceKey<Boolean> userPremium = new PreferenceKey<>("user_premium");
    public static final PreferenceKey<String> userCreatedAt = new PreferenceKey<>("user_created_at");
    /**
     * User settings are one String, separate from the individual settings keys above.
     */
    public static final PreferenceKey<String> userSettings = new PreferenceKey<>("user_settings");
    public static final PreferenceKey<String> authProvider = new PreferenceKey<>("auth_provider");
    public static final PreferenceKey<String> authRequestId = new PreferenceKey<>("auth_request_id");
    public static final PreferenceKey<String> authState = new PreferenceKey<>("auth_state");
    /**
     * lastSyncAt is the only Long key in the class, so sync times under it are stored as numbers
     * rather than text.
     */
    public static final PreferenceKey<Long> lastSyncAt = new PreferenceKey<>("last_sync_at");
    public static final PreferenceKey<String> installSessionId = new PreferenceKey<>("install_session_id");
}
