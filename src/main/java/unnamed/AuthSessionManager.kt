package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.AuthMeResponseDto
import music.aoi.shared.api.AuthProviderMutationResponseDto
import music.aoi.shared.api.AuthResponseDto
import music.aoi.shared.api.AuthUserDto
import music.aoi.shared.api.BackendApi
import music.aoi.shared.di.BackendApiFactory
import music.aoi.shared.settings.PlatformSettings
import music.aoi.shared.settings.SettingsCrossDeviceSyncKt
import music.aoi.shared.settings.SettingsSyncPolicy

/**
 * The signed-in session and the app's stored settings: sign-in results are written to the auth
 * store, sign-out clears it, and the settings store keeps what belongs to the account.
 */
class AuthSessionManager(val context: Context) {
    val authRepository = AuthRepository(context)

    /** The stored session, or null while nobody is signed in. */
    @JvmField
    val networkStore: Flow<AuthSession?> = authRepository.sessions

    val dataStore: DataStore<Preferences> = context.appDataStore

    /** Whether the user has gone past the first-run screens, signed in or as a guest. */
    val tenantFlow: Flow<Boolean> = dataStore.data.map { prefs -> prefs[PreferenceKeys.hasCompletedOnboarding] ?: false }

    /** Whether the user has dismissed the keep-in-background (battery optimization) prompt. */
    val adStore: Flow<Boolean> = dataStore.data.map { prefs -> prefs[PreferenceKeys.backgroundKeepPromptDismissedV2] ?: false }

    /** This install's local session: its id ("guest-..." for a guest) and when it started. */
    @JvmField
    val permissionsFlow: Flow<LocalSessionInfo> = dataStore.data.map { prefs ->
        LocalSessionInfo(prefs[PreferenceKeys.sessionId] ?: "", prefs[PreferenceKeys.sessionStartedAt]?.toLongOrNull() ?: 0L)
    }

    /** The account's plan, as the backend last reported it ("free" until then). */
    val tierFlow: Flow<String> = dataStore.data.map { prefs -> prefs[PreferenceKeys.subscriptionPlan] ?: "free" }

    /** When the stored plan runs out (an ISO-8601 instant as the server sent it), or null while none is stored. */
    val subscriptionExpiresAt: Flow<String?> = dataStore.data.map { prefs -> prefs[PreferenceKeys.subscriptionExpiresAt] }

    val featureEnabledFlow: Flow<Boolean> = dataStore.data.map { prefs -> prefs[PreferenceKeys.subscriptionDownloadsEnabled] ?: false }

    val qualityFlow: Flow<String> = dataStore.data.map { prefs -> prefs[PreferenceKeys.subscriptionMaxStreamingQuality] ?: "high" }

    /** The platforms the plan allows, stored joined with commas; all four until the backend says otherwise. */
    val servicesFlow: Flow<List<String>> = dataStore.data.map { prefs ->
        prefs[PreferenceKeys.subscriptionAllowedPlatforms]?.split(",")?.filter { it.isNotBlank() }
            ?: listOf("deezer", "spotify", "tidal", "soundcloud")
    }

    /** "owner" or "member" of a family subscription, or null outside one. */
    val familyRoleFlow: Flow<String?> = dataStore.data.map { prefs -> prefs[PreferenceKeys.familyAccessRole] }

    /**
     * The offline download settings: the quality by its stored code (High for none or an unknown
     * one), the storage limit in GB as stored (10 when unset; AudioUtils rounds it to a step) and
     * whether favourites download on their own.
     */
    fun getOfflineSettings(): Flow<OfflineDownloadSettings> = dataStore.data.map { prefs ->
        val code = prefs[PreferenceKeys.downloadQuality] ?: 1
        OfflineDownloadSettings(
            AudioQuality.entries.find { it.code.toInt() == code } ?: AudioQuality.High,
            prefs[PreferenceKeys.downloadStorageLimitGb] ?: 10,
            prefs[PreferenceKeys.downloadAutoFavorites] ?: false,
        )
    }

    /** The stored profile, or null while none is stored (nobody signed in, or dropped with the account cache). */
    val profileFlow: Flow<CodeHolder?> = dataStore.data.map { prefs -> prefs[PreferenceKeys.userProfileJson]?.let { parseProfile(it) } }

    val themeFlow: Flow<ThemeMode> = dataStore.data.map { prefs ->
        when (prefs[PreferenceKeys.themeMode]) {
            1 -> ThemeMode.Light
            2 -> ThemeMode.Dark
            else -> ThemeMode.Auto
        }
    }

    /** The playback settings the player and playlist screens collect: each stored state read by SettingsFlow (kind 8). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val playbackStore: Flow<ClientConfig> = flow {
        dataStore.data.collect(SettingsFlow(this as FlowCollector<Any?>, this@AuthSessionManager))
    }

    /** The playback settings as they stand now (loadConfigFromReporter): the first value of playbackStore. */
    suspend fun loadConfig(): ClientConfig = playbackStore.first()

    /** The search screen's text and kind as it was last left in this process; the screen starts from them. */
    val searchText = MutableStateFlow("")
    val searchType = MutableStateFlow(SearchFilter.All)

    /** Whether a session step that LaunchAction launches is under way (set before its block starts). */
    val loading = MutableStateFlow(false)

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    /**
     * Runs the search screen's query again with the kind given by its key (runAddTrackToPlaylist, after a track went into
     * a playlist). How the rerun reaches the results is not told: the screen's text and kind are set here, which it
     * starts from.
     */
    fun search(query: String, filterKey: String) {
        searchText.value = query
        searchType.value = SearchFilter.entries.firstOrNull { it.key == filterKey } ?: SearchFilter.All
    }

    /** The search settings: the platform whose results come first, as stored by its code. */
    val searchSettings: Flow<SearchSettings> = dataStore.data.map { prefs ->
        SearchSettings(CacheMode.fromCode(prefs[PreferenceKeys.audioTidalPlaybackPlatform]))
    }

    /** The latest search queries, newest first (the names of the search history's entries; none while unset or unreadable). */
    val recentQueries: Flow<List<String>> = dataStore.data.map { prefs ->
        parseAlbumItems(prefs[PreferenceKeys.searchHistory]).map { it.name }
    }

    // The player screen's settings, each with the value it shows while unset.
    /** Ids of the tracks the user turned down, as saveTrack stores them (dislikedRecommendationTrackKeys). */
    @JvmField
    val likedIdsFlow: Flow<Set<String>> = dataStore.data.map { prefs -> parseStringSet(prefs[PreferenceKeys.dislikedRecommendationTrackKeys]) }

    /** The keys of the tracks the user turned down, as stored now (what likedIdsFlow gives first). */
    suspend fun getStoredKeys(): Set<String> = likedIdsFlow.first()

    /** Whether the lyrics sit over a background picture (showLyricsBackground). */
    @JvmField
    val showArtworkFlow: Flow<Boolean> = dataStore.data.map { prefs -> prefs[PreferenceKeys.showLyricsBackground] ?: true }

    /** The notification switches (push about new releases, system notices) and the audio processing ones (volume normalization, surround sound). */
    suspend fun setReleaseNotificationsEnabled(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.notifReleases] = enabled }
    }

    suspend fun setSystemNotificationsEnabled(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.notifSystem] = enabled }
    }

    suspend fun setNormalizeVolume(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.normalizeVolume] = enabled }
    }

    suspend fun setSurroundEnabled(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.surroundEnabled] = enabled }
    }

    /** The experimental page's screen turn (SettingsFlow kind 7 reads it back). */
    suspend fun setAllowLandscape(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.allowLandscape] = enabled }
    }

    /** The quiet hours (SettingsFlow kinds 27 to 29 read them back): on or off, and the start and end as "HH:mm". */
    suspend fun setQuietHoursEnabled(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.quietHoursEnabled] = enabled }
    }

    suspend fun setQuietHoursStart(time: String) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.quietHoursStart] = time }
    }

    suspend fun setQuietHoursEnd(time: String) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.quietHoursEnd] = time }
    }

    /** The hours HourlyTask sets, each stored as it is given. */
    suspend fun setStartHour(hour: Int) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.startHour] = hour }
    }

    suspend fun setEndHour(hour: Int) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.endHour] = hour }
    }

    suspend fun setIntervalHours(hours: Int) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.intervalHours] = hours }
    }

    suspend fun setDelayHours(hours: Int) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.delayHours] = hours }
    }

    suspend fun setDurationHours(hours: Int) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.durationHours] = hours }
    }

    suspend fun setCutoffHour(hour: Int) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.cutoffHour] = hour }
    }

    /** Whether the player shows its lyrics (playerShowLyrics). */
    @JvmField
    val lyricsEnabledFlow: Flow<Boolean> = dataStore.data.map { prefs -> prefs[PreferenceKeys.playerShowLyrics] ?: false }

    /** The lyrics background's blur in percent (lyricsBackgroundBlurPercent). */
    @JvmField
    val artworkSizeFlow: Flow<Int> = dataStore.data.map { prefs -> prefs[PreferenceKeys.lyricsBackgroundBlurPercent] ?: 80 }

    /** The active lyrics line's font size in sp (lyricsActiveLineFontSizeSp). */
    @JvmField
    val cornerRadiusFlow: Flow<Int> = dataStore.data.map { prefs -> prefs[PreferenceKeys.lyricsActiveLineFontSizeSp] ?: 20 }

    /** The other lyrics lines' font size in sp (lyricsInactiveLineFontSizeSp). */
    @JvmField
    val textSizeFlow: Flow<Int> = dataStore.data.map { prefs -> prefs[PreferenceKeys.lyricsInactiveLineFontSizeSp] ?: 16 }

    /** The preferred lyrics source (lyricsProvider). */
    @JvmField
    val lyricsSourceFlow: Flow<LoadOptions> = dataStore.data.map { prefs -> LoadOptions.parse(prefs[PreferenceKeys.lyricsProvider]) }

    /** Stores the preferred lyrics source by its label, as lyricsSourceFlow reads it back (the lyrics source rows, SharedFlowSlot kind 11). */
    suspend fun setLyricsProvider(option: LoadOptions) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.lyricsProvider] = option.label }
    }

    /**
     * The lyrics colour preset (lyricsPalettePreset): unset is Monochrome, a negative code null, any
     * other code the preset of that ordinal (Monochrome past the last).
     */
    @JvmField
    val paletteFlow: Flow<ColorMode?> = dataStore.data.map { prefs ->
        val stored = prefs[PreferenceKeys.lyricsPalettePreset]
        when {
            stored == null -> ColorMode.Monochrome
            stored < 0 -> null
            else -> ColorMode.entries.getOrElse(stored) { ColorMode.Monochrome }
        }
    }

    /** The lyrics animation's key (lyricsAnimation), parsed by DummyMediaDrm.parseEffectType. */
    @JvmField
    val transitionFlow: Flow<String> = dataStore.data.map { prefs -> prefs[PreferenceKeys.lyricsAnimation] as? String ?: "fade_scale" }

    /** The lyrics font's key (lyricsFont). */
    @JvmField
    val layoutFlow: Flow<String> = dataStore.data.map { prefs -> prefs[PreferenceKeys.lyricsFont] ?: "default" }

    /** What the player draws behind itself (playerBackgroundMode). */
    @JvmField
    val backgroundFlow: Flow<String> = dataStore.data.map { prefs -> prefs[PreferenceKeys.playerBackgroundMode] ?: "app_background" }

    /** A session's access token is held (read from the auth store). */
    fun isSignedIn(): Boolean = authRepository.accessToken != null

    /** The user's profile as last loaded from the backend in this process. */
    @Volatile
    private var profile: AuthUserDto? = null

    @Volatile
    private var syncError = false

    fun currentProfile(): AuthUserDto? = profile

    /**
     * Whether the stored plan is a paid one ("plus" or "pro") still in force: its expiry is ahead,
     * or none is stored or it does not parse (the rule the entitlement downgrade keeps). Offline
     * listening and downloads rest on it.
     */
    fun isPlanActive(): Boolean = runBlocking {
        val prefs = dataStore.data.first()
        val expiresAt = prefs[PreferenceKeys.subscriptionExpiresAt]?.trim()?.takeIf { it.isNotBlank() }
        val expiresAtMs = expiresAt?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
        AppUiHelpers.isPlusOrPro(prefs[PreferenceKeys.subscriptionPlan] ?: "free") &&
            (expiresAtMs == null || expiresAtMs > System.currentTimeMillis())
    }

    fun hasSyncError(): Boolean = syncError

    fun setSyncError(error: Boolean) {
        syncError = error
    }

    /** The token a playback stream's probes carry (BackendReachabilityCheck): the valid access token. */
    fun currentPlaybackToken(): String? = getValidToken()

    /** The access token held in memory, unless its expiry has passed. */
    fun getValidToken(): String? {
        val token = authRepository.accessToken ?: return null
        val expiresAtMs = authRepository.accessTokenExpiresAtMs
        return if (expiresAtMs == null || expiresAtMs > System.currentTimeMillis()) token else null
    }

    /**
     * A client for this session's backend. Each request carries the access token held at that
     * moment, falling back to [bearerToken], so a refresh does not leave the client behind.
     */
    fun createBackendApi(bearerToken: String, guestId: String?, deviceId: String?): BackendApi =
        BackendApiFactory.create(
            baseUrl = System.getProperty("aoi.api.url", "https://api.service.example"),
            guestId = guestId,
            tokenProvider = { getValidToken() ?: bearerToken.ifBlank { null } },
            deviceId = deviceId,
        )

    /**
     * At start: brings a stored session up to date. An expired access token is refreshed and the
     * profile reloaded; a session the backend no longer knows is signed out.
     */
    suspend fun restoreIfPossible() {
        val session = networkStore.first() ?: return
        val api = createBackendApi(session.token, null, null)
        try {
            if (AuthRefresher.checkSession(this, api) == SyncFailure.SessionExpired) {
                logout("restore_session_expired", "Сессия истекла. Войдите заново")
                return
            }
            runCatching { applyAuthMe(api.authMe()) }
                .onFailure { Log.w("Auth", "restore_profile_failed: ${it.message}") }
        } finally {
            api.close()
        }
    }

    /** Stores the token pair and user of a sign-in or a refresh. */
    suspend fun applyAuthResponse(response: AuthResponseDto) {
        val tokens = response.tokens
        context.authDataStore.edit { prefs ->
            prefs[PreferenceKeys.ACCESS_TOKEN] = tokens.accessToken
            prefs[PreferenceKeys.ACCESS_TOKEN_EXPIRES_AT] = tokens.accessTokenExpiresAt
            prefs[PreferenceKeys.REFRESH_TOKEN] = tokens.refreshToken
            prefs[PreferenceKeys.REFRESH_TOKEN_EXPIRES_AT] = tokens.refreshTokenExpiresAt
            prefs[PreferenceKeys.TOKEN_TYPE] = "Bearer"
            prefs.remove(PreferenceKeys.EXPIRES_IN)
            putUser(prefs, response.user)
        }
        dataStore.edit { prefs -> putAccountUser(prefs, response.user); putProfile(prefs, response.user) }
        // Reading the session back sets the in-memory token that getValidToken returns.
        networkStore.first()
    }

    /** Takes the user's fresh profile, as long as the same user is still signed in. */
    suspend fun applyAuthMe(me: AuthMeResponseDto) {
        var sameUser = false
        context.authDataStore.edit { prefs ->
            sameUser = prefs[PreferenceKeys.USER_ID] == me.user.id
            if (sameUser) putUser(prefs, me.user)
        }
        if (sameUser) {
            dataStore.edit { prefs -> putAccountUser(prefs, me.user) }
            profile = me.user
        }
    }

    private fun putUser(prefs: MutablePreferences, user: AuthUserDto) {
        prefs[PreferenceKeys.USER_ID] = user.id
        prefs[PreferenceKeys.USER_NAME] = user.handle
        prefs[PreferenceKeys.DISPLAY_NAME] = user.displayName
        val avatarUrl = user.avatarUrl?.takeUnless { it.isBlank() }
        if (avatarUrl != null) prefs[PreferenceKeys.AVATAR_URL] = avatarUrl else prefs.remove(PreferenceKeys.AVATAR_URL)
    }

    /** The settings store's copy of the user, which also keeps the public id and e-mail. */
    private fun putAccountUser(prefs: MutablePreferences, user: AuthUserDto) {
        prefs[PreferenceKeys.authUserId] = user.id
        val publicId = user.publicId?.toString()
        if (publicId != null) prefs[PreferenceKeys.authUserPublicId] = publicId else prefs.remove(PreferenceKeys.authUserPublicId)
        prefs[PreferenceKeys.authUserHandle] = user.handle
        prefs[PreferenceKeys.authUserDisplayName] = user.displayName
        val email = user.email?.trim()?.takeIf { it.isNotBlank() }
        if (email != null) prefs[PreferenceKeys.authUserEmail] = email else prefs.remove(PreferenceKeys.authUserEmail)
        val avatarUrl = user.avatarUrl?.trim()?.takeIf { it.isNotBlank() }
        if (avatarUrl != null) prefs[PreferenceKeys.authUserAvatarUrl] = avatarUrl else prefs.remove(PreferenceKeys.authUserAvatarUrl)
    }

    /**
     * Takes the account as a provider link or unlink left it (the edit SessionLoadCoroutine's
     * applyProviderMutation makes): the stored user, which providers are linked (VK, Google; the
     * Apple flag is dropped) and the stored profile's name, bio and picture, a blank or absent one
     * keeping what is stored.
     */
    suspend fun applyProviderMutation(dto: AuthProviderMutationResponseDto) {
        dataStore.edit { prefs ->
            putAccountUser(prefs, dto.user)
            prefs[PreferenceKeys.accountLinkVk] = dto.providers.any { it.provider == "vk" }
            prefs[PreferenceKeys.accountLinkGoogle] = dto.providers.any { it.provider == "google" }
            prefs.remove(PreferenceKeys.accountLinkApple)
            putProfile(prefs, dto.user)
        }
    }

    /** The stored profile takes the user's name, handle, bio and picture; a blank or absent one keeps what is stored. */
    private fun putProfile(prefs: MutablePreferences, user: AuthUserDto) {
        val existing = parseProfile(prefs[PreferenceKeys.userProfileJson])
        val merged = existing.copy(
            name = user.displayName.trim().ifBlank { existing.name },
            handle = user.handle.trim().ifBlank { existing.handle },
            bio = user.bio?.trim()?.takeIf { it.isNotBlank() } ?: existing.bio,
            imageUrl = user.avatarUrl?.trim()?.takeIf { it.isNotBlank() } ?: existing.imageUrl,
        )
        prefs[PreferenceKeys.userProfileJson] = serializeProfile(merged)
    }

    /** Marks sign-in as done, so the app no longer starts on the sign-in screen. */
    suspend fun setAuthenticated(authenticated: Boolean) {
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.hasCompletedOnboarding] = authenticated
            if (authenticated) prefs.remove(PreferenceKeys.sessionExpiredNotice)
        }
    }

    /** Forgets the stored session. */
    suspend fun clearSession() {
        context.authDataStore.edit { prefs ->
            for (key in SESSION_KEYS) prefs.remove(key)
        }
        authRepository.accessToken = null
        authRepository.accessTokenExpiresAtMs = null
        profile = null
    }

    /** The stored session (tokens and user), or null while nobody is signed in. */
    suspend fun getSession(): AuthSession? = networkStore.first()

    /**
     * Starts this install's guest session unless one is held: an id "guest-" and 12 characters of
     * a random UUID, and the time it started (what a guest's requests carry as permissionsFlow).
     */
    suspend fun resetState() {
        dataStore.edit { prefs ->
            if (prefs[PreferenceKeys.sessionId]?.trim().isNullOrBlank()) {
                prefs[PreferenceKeys.sessionId] = "guest-" + java.util.UUID.randomUUID().toString().take(12)
            }
            val startedAt = prefs[PreferenceKeys.sessionStartedAt]?.toLongOrNull()
            if (startedAt == null || startedAt <= 0L) prefs[PreferenceKeys.sessionStartedAt] = System.currentTimeMillis().toString()
        }
    }

    /** The Spotify track last picked (its URI), as NamedResumeTask's kind 0 saves it; nothing tells of more than keeping it here. */
    @Volatile
    var pickedTrackToken: String? = null
        private set

    fun saveToken(token: String) {
        pickedTrackToken = token
    }

    /** What NamedResumeTask's other kind sets, kept as it is given; nothing tells what it changes. */
    @Volatile
    var visibilityName: String? = null
        private set

    fun setVisibility(name: String) {
        visibilityName = name
    }

    /**
     * The three stream qualities StepCoroutine's steps store by code, in the order the storage
     * settings' quality badges (QualitySelect kinds 0 and 1: Wi-Fi, then mobile) and the offline
     * settings read them: Wi-Fi, cellular, downloads.
     */
    suspend fun applyQuality(quality: AudioQuality) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.audioWifiQuality] = quality.code.toInt() }
    }

    suspend fun runStatusOperation(quality: AudioQuality) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.audioCellularQuality] = quality.code.toInt() }
    }

    suspend fun setPreset(quality: AudioQuality) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.downloadQuality] = quality.code.toInt() }
    }

    /** Whether optional (patch) updates are offered too (the update section's switch, ScopeLaunchLambda kind 9). */
    suspend fun setIncludePatchUpdates(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.updatesIncludePatch] = enabled }
    }

    /** The offline storage limit in GB and the favourites' own download, as the storage settings set them (StorageLimitSelect, SettingsToggleHandler kind 5) and getOfflineSettings reads them. */
    suspend fun setStorageLimitGb(gb: Int) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.downloadStorageLimitGb] = gb }
    }

    suspend fun setAutoDownloadFavorites(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.downloadAutoFavorites] = enabled }
    }

    /** Forgets the latest search queries (the search screen's clear button). */
    suspend fun clearRecentQueries() {
        dataStore.edit { prefs -> prefs.remove(PreferenceKeys.searchHistory) }
    }

    /** Drops what was cached for the previous account, before another account's data comes in. */
    suspend fun clearCache() {
        dataStore.edit { prefs ->
            for (key in ACCOUNT_CACHE_KEYS) prefs.remove(key)
        }
    }

    /**
     * A local address of track [trackId]'s audio kept by the session, for the favourites shortcut's
     * tracks that are not downloaded (PlayFavoritesCoroutine): the session keeps no audio, so there is
     * none and the track streams.
     */
    @Suppress("UNUSED_PARAMETER")
    fun cachedPath(trackId: String): String? = null

    /**
     * Puts [query] first in the search history (AppActionCoroutine2 body 5: a repeat moves to the
     * front, five are kept); the history keeps no filter, so [filterCode] (what it was searched for) is not stored.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun storeCredentials(query: String, filterCode: String) {
        dataStore.edit(AppActionCoroutine2(AlbumItem(query), this, query, null, 5.toByte()) as suspend (MutablePreferences) -> Unit)
    }

    /** The colour preset (ColorMode by its ordinal, stored as theme_preset); Monochrome while unset. */
    val colorMode: Flow<ColorMode> = dataStore.data.map { prefs ->
        ColorMode.entries.getOrElse(prefs[PreferenceKeys.themePreset] ?: 0) { ColorMode.Monochrome }
    }

    /** The surface texture (ui_texture), "solid_warm_black" while unset. */
    val colorAccentColor: Flow<String> = dataStore.data.map { prefs -> prefs[uiTextureKey] ?: "solid_warm_black" }

    /** The custom background image, or null while none is set. */
    val backgroundImageUri: Flow<String?> = dataStore.data.map { prefs -> prefs[PreferenceKeys.customBackgroundUri] }

    suspend fun setColorMode(mode: ColorMode) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.themePreset] = mode.ordinal }
    }

    /** Stores the theme (ThemeMode by its ordinal, as themeFlow reads it): the appearance settings' theme choice. */
    suspend fun setThemeMode(mode: ThemeMode) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.themeMode] = mode.ordinal }
    }

    /** Stores the lyrics colour preset (lyricsPalettePreset: the preset's ordinal, as paletteFlow reads it). */
    suspend fun setLyricsPalette(mode: ColorMode) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.lyricsPalettePreset] = mode.ordinal }
    }

    suspend fun setColorAccentColor(texture: String) {
        dataStore.edit { prefs -> prefs[uiTextureKey] = texture }
    }

    /** How the artist page lists albums (artist_albums_layout: the view mode's key). */
    suspend fun setArtistAlbumsLayout(mode: ViewMode) {
        dataStore.edit { prefs -> prefs[artistAlbumsLayoutKey] = mode.key }
    }

    /** Drops the custom background image. */
    suspend fun clearBackground() {
        dataStore.edit { prefs -> prefs.remove(PreferenceKeys.customBackgroundUri) }
    }

    /** The playback settings' switches: the connection prewarm, gapless playback and crossfade (SettingsFlow reads them back). */
    suspend fun setPrewarmEnabled(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.playbackNetworkOptV1] = enabled }
    }

    suspend fun setGaplessEnabled(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.audioGapless] = enabled }
    }

    suspend fun setCrossfadeEnabled(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.audioCrossfade] = enabled }
    }

    /** Whether the lyrics sit over the blurred artwork (showLyricsBackground, read back by showArtworkFlow). */
    suspend fun setShowLyricsBackground(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.showLyricsBackground] = enabled }
    }

    /** Whether the player shows its lyrics (playerShowLyrics, read back by lyricsEnabledFlow). */
    suspend fun setLyricsEnabled(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.playerShowLyrics] = enabled }
    }

    /**
     * The lyrics settings' three levels (PlaybackState, as TripleIntSuspendLambda combines their flows): the background's
     * blur in percent, the active line's and the other lines' font sizes in sp.
     */
    suspend fun storePrimaryLevel(level: Int) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.lyricsBackgroundBlurPercent] = level }
    }

    suspend fun storeSecondaryLevel(level: Int) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.lyricsActiveLineFontSizeSp] = level }
    }

    suspend fun storeTertiaryLevel(level: Int) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.lyricsInactiveLineFontSizeSp] = level }
    }

    /** Turns cross-device settings sync on or off. */
    suspend fun saveSyncEnabled(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.crossDeviceSettingsSync] = enabled }
    }

    /** Keeps the play queue snapshot SaveQueueJob writes (as SettingsUpdater's kind 9: null removes it). */
    suspend fun removeLike(snapshot: String?) {
        dataStore.edit { prefs ->
            if (snapshot == null) prefs.remove(PreferenceKeys.playbackQueueSnapshot) else prefs[PreferenceKeys.playbackQueueSnapshot] = snapshot
        }
    }

    /**
     * Keeps the referral code a sign-in sends (the referral screen stores it, GoogleLoginCoroutine and
     * an attributed claim clear it with null), as SettingsUpdater's kind 8 edit: trimmed and upper-cased;
     * null or blank removes it.
     */
    suspend fun deleteTrack(code: String?) {
        val normalized = code?.trim()?.uppercase(java.util.Locale.ROOT)?.takeUnless { it.isBlank() }
        dataStore.edit { prefs -> if (normalized == null) prefs.remove(PreferenceKeys.pendingReferralCode) else prefs[PreferenceKeys.pendingReferralCode] = normalized }
    }

    /** The referral code kept by [deleteTrack], or null. */
    suspend fun getStoredToken(): String? = dataStore.data.first()[PreferenceKeys.pendingReferralCode]

    /** When the settings were last synced with the backend, in epoch milliseconds; 0 is never. */
    suspend fun saveLastSyncTime(timeMs: Long) {
        context.authDataStore.edit { prefs -> prefs[PreferenceKeys.lastSyncAt] = timeMs }
    }

    /**
     * Sends the settings this device keeps under the account settings' names to the backend: as
     * shared settings while cross-device sync is on, under this platform's prefix while it is off.
     * Once the backend has taken them, nothing is pending and the sync time is stamped.
     */
    suspend fun syncSettingsToBackend(api: BackendApi) {
        val prefs = dataStore.data.first()
        val crossDevice = prefs[PreferenceKeys.crossDeviceSettingsSync] ?: true
        val synced = PlatformSettings.CROSS_DEVICE_BASE_KEYS + PlatformSettings.ALWAYS_PLATFORM_SCOPED_KEYS + PlatformSettings.ACCOUNT_KEYS
        val patch = prefs.asMap().filterKeys { it.name in synced }.mapKeys { it.key.name }
        api.updateAccountSettings(SettingsCrossDeviceSyncKt.remapSettingsPatch(patch, PlatformSettings.ANDROID, crossDevice))
        dataStore.edit { it[PreferenceKeys.settingsSyncPending] = false }
        saveLastSyncTime(System.currentTimeMillis())
    }

    /**
     * Takes the account's settings from the backend (SubscriptionSyncAction, once the plan is
     * stored): the keys every device of the account shares, cross-device sync and search
     * visibility (readRemoteAccountSettings), where they differ from what is stored. Changes not
     * yet sent (settingsSyncPending) keep the backend's copy out unless [forceRefresh]
     * (SettingsSyncPolicy). The other keys' types and ranges are not told, so they are not taken.
     */
    suspend fun syncSettingsFromBackend(api: BackendApi, forceRefresh: Boolean) {
        val pending = dataStore.data.first()[PreferenceKeys.settingsSyncPending] ?: false
        if (!SettingsSyncPolicy.shouldApplyRemoteSettings(pending, forceRefresh)) return
        val values = api.accountSettings()
        val remote = SettingsCrossDeviceSyncKt.readRemoteAccountSettings(values, values.keys)
        dataStore.edit { prefs ->
            val crossDevice = prefs[PreferenceKeys.crossDeviceSettingsSync] ?: true
            if (SettingsCrossDeviceSyncKt.accountSettingsDifferFromLocal(remote, crossDevice, prefs[PreferenceKeys.searchVisibility] ?: "")) {
                prefs[PreferenceKeys.crossDeviceSettingsSync] = remote.crossDeviceSettingsSync
                remote.searchVisibility?.let { prefs[PreferenceKeys.searchVisibility] = it }
            }
            prefs[PreferenceKeys.settingsPulledFromBackend] = true
            prefs[PreferenceKeys.settingsSyncPending] = false
        }
    }

    /**
     * Stores the subscription the backend reported: plan, downloads, streaming quality, allowed
     * platforms (joined with commas, as servicesFlow reads them), imported tracks left and expiry.
     * A null value leaves what is stored; the source and family role change only when given.
     */
    suspend fun updateSettings(
        plan: String,
        downloadsEnabled: Boolean,
        maxStreamingQuality: String,
        allowedPlatforms: List<String>,
        importedTracksRemaining: Int?,
        expiresAt: String?,
        source: String?,
        familyRole: String?,
    ) {
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.subscriptionPlan] = plan
            prefs[PreferenceKeys.subscriptionDownloadsEnabled] = downloadsEnabled
            prefs[PreferenceKeys.subscriptionMaxStreamingQuality] = maxStreamingQuality
            prefs[PreferenceKeys.subscriptionAllowedPlatforms] = allowedPlatforms.joinToString(",")
            if (importedTracksRemaining != null) prefs[PreferenceKeys.subscriptionImportedTracksRemaining] = importedTracksRemaining
            if (expiresAt != null) prefs[PreferenceKeys.subscriptionExpiresAt] = expiresAt
            if (source != null) prefs[PreferenceKeys.subscriptionSource] = source
            if (familyRole != null) prefs[PreferenceKeys.familyAccessRole] = familyRole
        }
    }

    /** Keeps the library's playlist tracks on the device (playlist_tracks_json, a JSON list). */
    suspend fun saveTrackList(tracks: List<TrackItem>) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.playlistTracksJson] = kotlinx.serialization.json.Json.encodeToString(tracks) }
    }

    /** Ends the session on this device and leaves [message] for the sign-in screen to show. */
    suspend fun logout(reason: String, message: String) {
        Log.i("Auth", "logout reason=$reason")
        clearSession()
        dataStore.edit { prefs -> prefs[PreferenceKeys.sessionExpiredNotice] = message }
    }

    companion object {
        /** A fresh install session (the id written after a sign-out, see SuspendLambdaTask kind 5): a random UUID. */
        @JvmStatic fun newSession(): java.util.UUID = java.util.UUID.randomUUID()

        /** The install session id as it is stored: the UUID's text. */
        @JvmStatic fun encode(session: java.util.UUID): String = session.toString()

        @Suppress("UNCHECKED_CAST")
        private val uiTextureKey = PreferenceKeys.uiTexture as Preferences.Key<String>
        @Suppress("UNCHECKED_CAST")
        private val artistAlbumsLayoutKey = PreferenceKeys.artistAlbumsLayout as Preferences.Key<String>

        private val profileJson = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

        /** The stored profile from its JSON; an empty one for none or unreadable JSON. */
        @JvmStatic
        fun parseProfile(json: String?): CodeHolder =
            json?.let { runCatching { profileJson.decodeFromString(CodeHolder.serializer(), it) }.getOrNull() } ?: CodeHolder()

        @JvmStatic
        fun serializeProfile(profile: CodeHolder): String = profileJson.encodeToString(CodeHolder.serializer(), profile)

        @JvmStatic
        fun profileToJson(profile: CodeHolder): String = serializeProfile(profile)

        /** A stored JSON list of strings as a set; empty for none or unreadable JSON. */
        @JvmStatic
        fun parseStringSet(json: String?): Set<String> =
            json?.let { runCatching { profileJson.decodeFromString<List<String>>(it) }.getOrNull() }?.toSet() ?: emptySet()

        @JvmStatic
        fun stringSetToJson(values: Set<String>): String = profileJson.encodeToString(values.toList())

        /** The stored playlist tracks (playlist_tracks_json, as saveTrackList writes it); none for none or unreadable JSON. */
        @JvmStatic
        fun parseTrackList(json: String?): List<TrackItem> =
            json?.let { runCatching { profileJson.decodeFromString<List<TrackItem>>(it) }.getOrNull() } ?: emptyList()

        @JvmStatic
        fun tracksToJson(tracks: List<TrackItem>): String = profileJson.encodeToString(tracks)

        /** The stored search history (search_history, as AppActionCoroutine2 kind 5 writes it); none for none or unreadable JSON. */
        @JvmStatic
        fun parseAlbumItems(json: String?): List<AlbumItem> =
            json?.let { runCatching { profileJson.decodeFromString<List<AlbumItem>>(it) }.getOrNull() } ?: emptyList()

        @JvmStatic
        fun albumsToJson(items: List<AlbumItem>): String = profileJson.encodeToString(items)

        /** The stored equalizer bands (audio_equalizer_bands, a JSON list of gains); none for none or unreadable JSON. */
        @JvmStatic
        fun parseEqBands(json: String?): List<Int> =
            json?.let { runCatching { profileJson.decodeFromString<List<Int>>(it) }.getOrNull() } ?: emptyList()

        @JvmStatic
        fun serializeEqBands(bands: List<Int>): String = profileJson.encodeToString(bands)

        /** The stored track artwork cache (playlist_track_artwork_cache_json): artwork addresses by track key; none for none or unreadable JSON. */
        @JvmStatic
        fun parseArtworkMap(json: String?): Map<String, String> =
            json?.let { runCatching { profileJson.decodeFromString<Map<String, String>>(it) }.getOrNull() } ?: emptyMap()

        /** The stored artwork misses (playlist_track_artwork_negative_cache_json): track keys with when each miss expires (ms); none for none or unreadable JSON. */
        @JvmStatic
        fun parseBlockedUntilMap(json: String?): Map<String, Long> =
            json?.let { runCatching { profileJson.decodeFromString<Map<String, Long>>(it) }.getOrNull() } ?: emptyMap()

        /** The stored listening statistics (listening_stats_json) as their JSON object; empty for none or unreadable JSON. */
        @JvmStatic
        fun parseListeningStats(json: String?): kotlinx.serialization.json.JsonObject =
            json?.let { runCatching { profileJson.decodeFromString<kotlinx.serialization.json.JsonObject>(it) }.getOrNull() }
                ?: kotlinx.serialization.json.JsonObject(emptyMap())


        private val SESSION_KEYS = listOf(
            PreferenceKeys.ACCESS_TOKEN, PreferenceKeys.ACCESS_TOKEN_EXPIRES_AT, PreferenceKeys.EXPIRES_IN,
            PreferenceKeys.REFRESH_TOKEN, PreferenceKeys.REFRESH_TOKEN_EXPIRES_AT, PreferenceKeys.USER_ID,
            PreferenceKeys.USER_NAME, PreferenceKeys.TOKEN_TYPE, PreferenceKeys.DISPLAY_NAME,
            PreferenceKeys.AVATAR_URL, PreferenceKeys.userPremium, PreferenceKeys.userCreatedAt,
            PreferenceKeys.userSettings, PreferenceKeys.authProvider, PreferenceKeys.authRequestId,
            PreferenceKeys.authState, PreferenceKeys.lastSyncAt,
        )

        /** The account's cached data, as a new sign-in or a reset drops it. */
        private val ACCOUNT_CACHE_KEYS = listOf(
            PreferenceKeys.userProfileJson, PreferenceKeys.accountEmail, PreferenceKeys.accountLinkVk,
            PreferenceKeys.accountLinkGoogle, PreferenceKeys.accountLinkApple, PreferenceKeys.authAccessToken,
            PreferenceKeys.authAccessExpiresAt, PreferenceKeys.authRefreshToken, PreferenceKeys.authRefreshExpiresAt,
            PreferenceKeys.authUserId, PreferenceKeys.authUserPublicId, PreferenceKeys.authUserHandle,
            PreferenceKeys.authUserDisplayName, PreferenceKeys.authUserEmail, PreferenceKeys.authUserAvatarUrl,
            PreferenceKeys.searchHistory, PreferenceKeys.dislikedRecommendationTrackKeys,
            PreferenceKeys.dislikedTracksJson, PreferenceKeys.playlistsJson, PreferenceKeys.playlistTracksJson,
            PreferenceKeys.playlistTrackArtworkCacheJson, PreferenceKeys.playlistTrackArtworkNegativeCacheJson,
            PreferenceKeys.playlistAutomaticCoverUrisJson, PreferenceKeys.listeningStatsJson,
            PreferenceKeys.subscriptionPlan, PreferenceKeys.subscriptionDownloadsEnabled,
            PreferenceKeys.subscriptionMaxStreamingQuality, PreferenceKeys.subscriptionAllowedPlatforms,
            PreferenceKeys.subscriptionImportedTracksRemaining, PreferenceKeys.subscriptionExpiresAt,
            PreferenceKeys.subscriptionSource, PreferenceKeys.familyAccessRole,
            PreferenceKeys.settingsPulledFromBackend,
        )
    }
}
