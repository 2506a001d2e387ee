/*
 * Checks settings kept in the application's DataStore and how they move to and from the account on
 * the BackendStubServer. The tests write switches through UI helpers and store setters. They start
 * a sync through SyncManager, retrySettingsSync or SubscriptionSyncAction, then read the DataStore
 * or the server's account settings. The @After step clears the API URL property and the session,
 * removes every preference key the tests touch, and closes the server.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.talvador.music.AoiApplication
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings kept in the app's DataStore, and their sync to the account on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val server = BackendStubServer().start()
    private val app = RuntimeEnvironment.getApplication() as AoiApplication
    private val store get() = app.store

    @After
    fun stop() = runBlocking {
        System.clearProperty("aoi.api.url")
        store.clearSession()
        store.dataStore.edit { prefs ->
            for (key in listOf(
                PreferenceKeys.playerShowLyrics, PreferenceKeys.audioGapless, PreferenceKeys.audioCrossfade,
                PreferenceKeys.themePreset, PreferenceKeys.lyricsActiveLineFontSizeSp, PreferenceKeys.settingsSyncPending,
                PreferenceKeys.sessionExpiredNotice, PreferenceKeys.crossDeviceSettingsSync,
                PreferenceKeys.searchVisibility, PreferenceKeys.settingsPulledFromBackend, PreferenceKeys.subscriptionPlan,
            )) prefs.remove(key)
        }
        server.close()
    }

    /**
     * Signs in on the server and hands the response to the store, so the store holds a session for
     * that account.
     */
    private suspend fun signIn(account: String) =
        BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto(account)).also { store.applyAuthResponse(it) }

    @Test
    fun playerAndPlaybackSwitchesAreKeptAndReadBack() = runBlocking {
        // Dispatchers.Unconfined runs each launched write on this thread until its first
        // suspension; the flows are still awaited with timeouts because a write may finish later.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val toggle = wm4.of(false)
        // setLyricsEnabled changes the toggle state right away, which is checked before the stored
        // flag is awaited.
        PlayerScreens.setLyricsEnabled(scope, toggle, store, true)
        assertTrue(toggle.value)
        assertTrue(withTimeout(5_000) { store.lyricsEnabledFlow.first { it } })

        // Gapless playback is reported only while crossfade is off (the store outlives a test: another may have left it on).
        ScopeLaunchLambda(scope, store, 15)(false)
        ScopeLaunchLambda(scope, store, 14)(true)
        withTimeout(5_000) { store.playbackStore.first { it.gaplessPlayback } }
        ScopeLaunchLambda(scope, store, 15)(true)
        val config = withTimeout(5_000) { store.playbackStore.first { it.crossfadeEnabled } }
        assertFalse(config.gaplessPlayback)
        // With crossfade on, the duration is 4 000 ms and gaplessPlayback reads false, although
        // gapless was stored as true.
        assertEquals(4_000, config.crossfadeDurationMs)
    }

    @Test
    fun settingsGoToTheAccountWhenTheAppStartsItsSync() = runBlocking {
        System.setProperty("aoi.api.url", server.baseUrl)
        val auth = signIn("sora@example.org")
        // A colour mode, a font size of 24 and cross-device sync off are set before the sync
        // starts, so the upload below carries them.
        store.setColorMode(ColorMode.Teal)
        store.storeSecondaryLevel(24)
        store.saveSyncEnabled(false)
        // resolveBackendApi is called after the URL property and the sign-in are in place, and
        // before SyncManager starts.
        app.resolveBackendApi()

        SyncManager(app).start()

        // Cross-device sync is off: the settings go under this platform's names, the flag as it is.
        val remote = BackendApiFactory.create(server.baseUrl, accessToken = store.getValidToken()).accountSettings()
        // ColorMode.Teal is sent as "3" and the font size as "24"; the account keeps the values as
        // strings.
        assertEquals("3", remote["android_theme_preset"])
        assertEquals("24", remote["android_lyrics_active_line_font_size_sp"])
        assertEquals("false", remote["cross_device_settings_sync"])
        assertNull(remote["theme_preset"])
        // settingsSyncPending reads false after the upload, and the session still belongs to the
        // signed-in user.
        assertEquals(false, store.dataStore.data.first()[PreferenceKeys.settingsSyncPending])
        assertEquals(auth.user.id, store.getSession()?.userId)
    }

    @Test
    fun aSyncWhoseSessionWasRevokedSignsOut() = runBlocking {
        System.setProperty("aoi.api.url", server.baseUrl)
        val auth = signIn("ren@example.org")
        // Signed out elsewhere, and the access token here has run out.
        BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken).logout()
        store.applyAuthResponse(auth.copy(tokens = auth.tokens.copy(accessTokenExpiresAt = Instant.now().minusSeconds(5).toString())))
        app.resolveBackendApi()

        // The expired access token forces a refresh, and the refresh token was revoked by the
        // logout above, so the store signs out and stores the expired-session notice.
        store.retrySettingsSync(true)

        assertNull(store.getSession())
        assertEquals("Сессия истекла. Войдите заново", store.dataStore.data.first()[PreferenceKeys.sessionExpiredNotice])
    }

    @Test
    fun anotherDevicesAccountSettingsArriveWithThePlanSync() = runBlocking {
        // This test sets no aoi.api.url; it passes its own signed-in API to
        // SubscriptionSyncAction.
        val auth = signIn("nao@example.org")
        val api = BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
        // Changed on another device of the account.
        api.updateAccountSettings(mapOf("cross_device_settings_sync" to false, "search_visibility" to "friends"))
        // A paid look kept here from before.
        store.setColorMode(ColorMode.Teal)

        val me = api.mySubscription()
        // The action receives both the subscription response and its subscription field, along
        // with the API to pull account settings.
        SubscriptionSyncAction(store, me, me.subscription, api)()

        // One read of the preferences covers the pulled account settings and the flag that marks
        // them as pulled.
        val prefs = store.dataStore.data.first()
        assertEquals(false, prefs[PreferenceKeys.crossDeviceSettingsSync])
        assertEquals("friends", prefs[PreferenceKeys.searchVisibility])
        assertEquals(true, prefs[PreferenceKeys.settingsPulledFromBackend])
        // The free plan takes the paid look back to the default.
        assertEquals("free", store.tierFlow.first())
        assertEquals(ColorMode.Monochrome, store.colorMode.first())
    }
}
