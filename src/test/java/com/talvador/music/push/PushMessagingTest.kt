/*
 * Drives AoiFirebaseMessagingService directly with onStartCommand intents and waits on its
 * executor. It then reads the notifications, toasts, preferences or stub backend that each kind of
 * delivery should change. Tests set AnalyticsLogger.inForeground to choose between system
 * notifications and in-app events. signIn registers a backend API under a fresh token so that
 * pushes needing the account can reach the server.
 */
package com.talvador.music.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.talvador.music.AoiApplication
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import music.aoi.start.seededServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.AnalyticsLogger
import unnamed.PreferenceKeys

/**
 * The push service as the push client hands it a message or a token (its MESSAGING_EVENT and
 * REGISTERED intents), and the family invite buttons its notification carries.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessagingTest {
    companion object {
        /**
         * Lives for the whole class: it is seeded once in start before any test and closed in stop
         * after the last one.
         */
        private lateinit var server: BackendStubServer

        @JvmStatic @BeforeClass fun start() { server = seededServer() }
        @JvmStatic @AfterClass fun stop() = server.close()
    }

    private val app = RuntimeEnvironment.getApplication() as AoiApplication
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val notifications = shadowOf(manager)
    /**
     * A fresh service is created for each test instance; deliver waits on its executor.
     */
    private val service = Robolectric.buildService(AoiFirebaseMessagingService::class.java).create().get()

    /** Hands the service one delivery and waits until its worker has run it. */
    private fun deliver(action: String, vararg extras: Pair<String, String>) {
        val intent = Intent(action)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        service.onStartCommand(intent, 0, 1)
        // get() blocks until the empty task has run on the executor; idling the main looper
        // afterwards runs anything the delivery posted there.
        service.executor.submit {}.get()
        ShadowLooper.idleMainLooper()
    }

    private fun push(vararg data: Pair<String, String>) = deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT, *data)

    /**
     * Entries are keyed by title, so two notifications with one title would collapse into one
     * entry; the titles within each test are distinct.
     */
    private fun shown(): Map<String, String> = notifications.allNotifications.associate {
        it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to it.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
    }

    private fun signIn(handle: String) = runBlocking {
        val token = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("$handle@example.org")).tokens.accessToken
        app.getOrCreateBackendApi(token, null) { BackendApiFactory.create(server.baseUrl, accessToken = token) }
    }

    @Test
    fun eachKindOfPushShowsItsNotification() {
        // Background mode, so each push should produce a system notification rather than an in-app
        // event.
        AnalyticsLogger.inForeground = false
        push("type" to "family_invite", "inviteId" to "fi-1", "ownerHandle" to "hostfamily")
        push("type" to "friend_request", "friendshipId" to "fr-1", "fromDisplayName" to "Mika")
        push("type" to "invite_listen_together", "inviteId" to "lt-1", "hostName" to "Mika")
        push("type" to "invite_declined", "inviteeName" to "Mika")
        push("type" to "new_release", "releaseId" to "r-1", "artistName" to "North Harbor", "albumTitle" to "Tides")
        push("type" to "friend_accepted", "friendDisplayName" to "Mika", "friendHandle" to "mika")
        // Six pushes must produce six distinct titles, each with text built from that push's
        // extras; for example, ownerHandle hostfamily appears as @hostfamily.
        assertEquals(mapOf(
            "Приглашение в семейный доступ" to "@hostfamily приглашает вас в семейную подписку",
            "Запрос в друзья" to "Mika хочет добавить вас в друзья",
            "Совместное прослушивание" to "Mika зовёт послушать вместе музыку",
            "Приглашение отклонено" to "Mika отклонил приглашение слушать вместе",
            "Новый релиз" to "North Harbor выпустил(а) «Tides».",
            "Новый друг" to "Mika (mika) теперь ваш друг",
        ), shown())
    }

    @Test
    fun aNewProcessDoesNotReuseTheIdOfANotificationStillShown() {
        AnalyticsLogger.inForeground = false
        // Resetting the counter to 4000 before each push stands for a new process. Both
        // notifications must still be shown, so the second one must not take the first one's id.
        AoiFirebaseMessagingService.notificationIdCounter.set(4000)
        push("type" to "new_release", "releaseId" to "r-3", "artistName" to "North Harbor", "albumTitle" to "Tides")
        // The process is killed with the notification still shown: the next one's counter starts again.
        AoiFirebaseMessagingService.notificationIdCounter.set(4000)
        push("type" to "friend_accepted", "friendDisplayName" to "Mika", "friendHandle" to "mika")
        assertEquals(setOf("Новый релиз", "Новый друг"), shown().keys)
    }

    @Test
    fun aRunningAppGetsFriendRequestsAndInvitesInsteadOfNotifications() {
        // In foreground mode, friend requests and listen invites go to AnalyticsLogger state
        // instead of notifications; the finally block restores background mode even if a push
        // throws.
        AnalyticsLogger.inForeground = true
        try {
            push("type" to "friend_request", "friendshipId" to "fr-2", "fromDisplayName" to "Mika")
            push("type" to "invite_listen_together", "inviteId" to "lt-2", "hostName" to "Mika", "sessionCode" to "ABC123")
        } finally {
            AnalyticsLogger.inForeground = false
        }
        assertTrue(notifications.allNotifications.isEmpty())
        assertTrue(AnalyticsLogger.friendRequests.value is Long)
        assertTrue(AnalyticsLogger.listenInvites.value.toString().contains("ABC123"))
    }

    @Test
    fun newReleasePushesFollowTheirSetting() {
        AnalyticsLogger.inForeground = false
        // With notifReleases off, the release notification must not appear; the key is removed
        // afterwards so later tests run without it.
        runBlocking { app.store.dataStore.edit { it[PreferenceKeys.notifReleases] = false } }
        try {
            push("type" to "new_release", "releaseId" to "r-2", "artistName" to "North Harbor")
        } finally {
            runBlocking { app.store.dataStore.edit { it.remove(PreferenceKeys.notifReleases) } }
        }
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun anUpdatePushIsAnnouncedOncePerVersion() {
        AnalyticsLogger.inForeground = false
        val update = arrayOf("action" to "update", "version" to "9.0.0", "download_url" to "https://music-player.example/downloads/aoimusic-9.0.0.apk")
        push(*update)
        assertEquals("Aoi Music v9.0.0 доступна для загрузки", shown()["Доступно обновление"])
        // The version shown is stored as last_notified_version, and the second push of 9.0.0 finds
        // it there and shows nothing.
        assertEquals("9.0.0", app.getSharedPreferences("aoi_update_prefs", Context.MODE_PRIVATE).getString("last_notified_version", null))
        // cancelAll clears the first notification, so an empty list after the repeat push proves
        // that nothing new was posted.
        manager.cancelAll()
        push(*update)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aPlainPushIsShownOnceForItsDedupeKey() {
        AnalyticsLogger.inForeground = false
        push("title" to "Aoi", "body" to "Hello", "dedupeKey" to "k-1")
        assertEquals("Hello", notifications.getNotification(3000).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        manager.cancelAll()
        push("title" to "Aoi", "body" to "Hello", "dedupeKey" to "k-1")
        // The second push reuses dedupeKey k-1, so id 3000 must stay empty after cancelAll.
        assertNull(notifications.getNotification(3000))
    }

    @Test
    fun aNewTokenIsRegisteredWithTheBackend() {
        signIn("tokenuser")
        // A REGISTERED delivery carries the new token in EXTRA_TOKEN; signing in first gives the
        // service an API to register it with.
        deliver(FirebaseMessagingService.ACTION_REGISTERED, FirebaseMessagingService.EXTRA_TOKEN to "fid-0123456789abcdef")
        val deadline = System.currentTimeMillis() + 5000
        // Polls the stub's device list every 20 ms for up to 5 s, because the token may arrive
        // after deliver has returned.
        while ("fid-0123456789abcdef" !in server.backend.devices && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue("fid-0123456789abcdef" in server.backend.devices)
    }

    @Test
    fun acceptingAFamilyInviteFromItsNotificationJoinsTheFamily() {
        AnalyticsLogger.inForeground = false
        val api = signIn("listener")
        // The class-wide server holds exactly one family invite for listener, and its id goes into
        // the push so the Принять action targets it.
        val inviteId = server.backend.familyInvitesFor("listener").single()
        push("type" to "family_invite", "inviteId" to inviteId, "ownerHandle" to "hostfamily")
        val notification = notifications.allNotifications.single()
        val accept = notification.actions.single { it.title == "Принять" }
        accept.actionIntent.send()
        ShadowLooper.idleMainLooper()
        val deadline = System.currentTimeMillis() + 5000
        // The toast follows the accept broadcast, so the looper is idled every 20 ms until a toast
        // appears or 5 s pass.
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertEquals("Вы присоединились к семье Host Family.", ShadowToast.getTextOfLatestToast())
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals("pro", runBlocking { api.mySubscription() }.subscription.entitlements.plan)
    }

    @Test
    fun aFamilyEventPushRefreshesTheSubscription() {
        AnalyticsLogger.inForeground = false
        // A separate seeded server is used, so accepting listener's invite here leaves the
        // class-wide server's invite untouched for the family-invite test.
        seededServer().use { other ->
            // The family changed on the server (an invite accepted elsewhere); the push tells the app.
            val token = runBlocking { BackendApiFactory.create(other.baseUrl).authGoogle(GoogleAuthRequestDto("listener@example.org")).tokens.accessToken }
            val member = BackendApiFactory.create(other.baseUrl, accessToken = token)
            runBlocking { member.acceptFamilyInvite(other.backend.familyInvitesFor("listener").single()) }
            app.getOrCreateBackendApi(token, null) { member }
            // A plain push carrying event family_member_joined must make the app refresh its tier
            // from the server, which shows as tierFlow turning pro within 5 s.
            push("title" to "Aoi", "body" to "Вы в семье", "event" to "family_member_joined")
            val deadline = System.currentTimeMillis() + 5000
            while (runBlocking { app.store.tierFlow.first() } != "pro" && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals("pro", runBlocking { app.store.tierFlow.first() })
        }
    }
}
