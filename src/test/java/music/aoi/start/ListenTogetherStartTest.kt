package music.aoi.start

import com.talvador.music.AoiApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.ListenTogetherCreateRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.ContentHost
import unnamed.GoogleAccountLinker

/** Listen together through the start: a free plan's refusal, then on a paid plan a wrong code's error, a session created with its code, a second user joining it. */
@RunWith(RobolectricTestRunner::class)
class ListenTogetherStartTest {
    @Test
    fun aSessionIsCreatedWithItsCodeAndJoinedByASecondUser() {
        BackendStubServer().start().use { server ->
            val activity = launchAgainst(server, "host@example.org")
            val app = RuntimeEnvironment.getApplication() as AoiApplication
            try {
                val host = signInWithGoogle(activity)
                assertTrue(screenWith(host, "Профиль"), host.tap("Профиль"))
                // On the free plan the way in is refused with the plan's dialog, whose OK opens the plans.
                assertTrue(screenWith(host, "Слушать вместе"), host.tap("Слушать вместе"))
                val refusedPlan = screenWith(host, "доступно на Plus")
                assertTrue(refusedPlan, "Совместное прослушивание доступно на Plus (вы + 1 друг) и Pro (до 5 друзей)." in refusedPlan)
                assertTrue(host.tap("OK"))
                assertTrue("Выбрать Plus" in screenWith(host, "Выбрать Plus"))
                // A paid plan, set here by the test.
                runBlocking { app.store.updateSettings("plus", true, "lossless", listOf("tidal", "deezer", "spotify"), null, null, null, null) }
                assertTrue(host.tap("Назад"))
                assertTrue(screenWith(host, "Слушать вместе"), host.tap("Слушать вместе"))
                // A code no session has: the join's error.
                assertTrue(screenWith(host, "Создать сессию"), host.type("000000"))
                assertTrue(screenWith(host, "000000"), host.tap("Присоединиться"))
                val refused = screenWith(host, "найдена")
                assertTrue(refused, "Сессия с таким кодом не найдена." in refused)
                assertTrue(refused, host.tap("Создать сессию"))
                val created = screenWith(host, "Код: ")
                val code = Regex("Код: (\\d{6})").find(created)?.groupValues?.get(1)
                assertTrue(created, code != null && "Host" in created)
                // A second user joins by the code (as curl would); the host's page shows the new member.
                val friend = runBlocking {
                    val token = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("friend@example.org")).tokens.accessToken
                    BackendApiFactory.create(server.baseUrl, accessToken = token)
                }
                runBlocking { friend.listenTogetherJoin(code!!) }
                val joined = screenWith(host, "Friend")
                assertTrue(joined, "Friend" in joined)
            } finally {
                endStart(activity)
            }
        }
    }
    @Test
    fun aMemberIsToldWhoJoinsAndTheHostsEndClosesTheSessionsPage() {
        seededServer().use { server ->
            val friend = userApi(server, "friend@example.org")
            val created = runBlocking { friend.listenTogetherCreate(ListenTogetherCreateRequestDto(currentTrackId = "tr-1")) }.session
            val activity = launchAgainst(server, "plusfan@example.org")
            try {
                val host = joinAsPlusFan(activity, created.inviteCode)
                assertTrue(screenWith(host, "Ведущий: ").let { "Ведущий: Friend" in it })
                // A third user joins (as curl would): the page's toast names them.
                runBlocking { userApi(server, "third@example.org").listenTogetherJoin(created.inviteCode) }
                assertTrue(ShadowToast.getTextOfLatestToast(), toasted(host, "Third присоединился"))
                // The host ends the session: its end is told, and the page closes.
                runBlocking { friend.listenTogetherLeave(created.sessionId) }
                assertTrue(ShadowToast.getTextOfLatestToast(), toasted(host, "Сессия завершена"))
                assertTrue(host.screen(), "Ведущий: " !in screenWith(host, "Слушать вместе"))
            } finally {
                endStart(activity)
            }
        }
    }

    /** The seeded Plus user signed in, once the app has stored its plan (listen together's gate reads it), joins the session of code. */
    private fun joinAsPlusFan(activity: android.app.Activity, code: String): ContentHost {
        val host = homeAfterSignIn(activity)
        val store = (RuntimeEnvironment.getApplication() as AoiApplication).store
        for (i in 1..250) if (runBlocking { store.tierFlow.first() } != "plus") { screenWith(host, ""); Thread.sleep(20) }
        assertTrue(screenWith(host, "Профиль"), host.tap("Профиль"))
        assertTrue(screenWith(host, "Слушать вместе"), host.tap("Слушать вместе"))
        assertTrue(screenWith(host, "Создать сессию"), host.type(code))
        assertTrue(screenWith(host, code), host.tap("Присоединиться"))
        return host
    }

    /** A user signed in on the backend with Google as email, through the app's backend client. */
    private fun userApi(server: BackendStubServer, email: String) = runBlocking {
        BackendApiFactory.create(server.baseUrl, accessToken = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto(email)).tokens.accessToken)
    }

    /** Whether the app shows the toast text within 5 s (the socket's events come off the main looper). */
    private fun toasted(host: ContentHost, text: String): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!ShadowToast.showedToast(text) && System.currentTimeMillis() < end) { screenWith(host, ""); Thread.sleep(20) }
        return ShadowToast.showedToast(text)
    }

    @Test
    fun aJoinedSessionsBannerLeavesIt() {
        seededServer().use { server ->
            val friend = userApi(server, "friend@example.org")
            val created = runBlocking { friend.listenTogetherCreate(ListenTogetherCreateRequestDto(currentTrackId = "tr-1")) }.session
            val activity = launchAgainst(server, "plusfan@example.org")
            try {
                val host = joinAsPlusFan(activity, created.inviteCode)
                assertTrue(screenWith(host, "Ведущий: "), host.tap("Главная"))
                // While the session runs, the home's banner holds it; its leave takes the user out of it.
                assertTrue(screenWith(host, "Выйти"), host.tap("Выйти"))
                var left = screenWith(host, "Избранное")
                for (i in 1..50) if ("Совместное прослушивание" in left) { Thread.sleep(100); left = screenWith(host, "Избранное") }
                assertTrue(left, "Совместное прослушивание" !in left)
                assertEquals(listOf("friend"), runBlocking { friend.listenTogetherGetSession(created.sessionId) }.members.map { it.handle })
            } finally {
                endStart(activity)
            }
        }
    }
}
