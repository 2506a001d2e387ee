/*
 * Robolectric UI tests of the account settings pages, using a fresh BackendStubServer for each
 * test. @Before starts the server, launches the activity and signs in with Google, and @After ends
 * the activity before closing the server. Steps tap visible labels through ContentHost. The text
 * dump that screenWith returns for a label is then searched. Results are also checked on the
 * server through a second BackendApi client signed in as the same account, as another device would
 * be.
 */
package music.aoi.start

import android.app.Activity
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ContentHost
import unnamed.formatTimestamp

/** The account's settings pages (its linked services, the Telegram link and sessions, privacy and the account's deletion request), Загрузки and Звук, signed in through the launch screen's Google button. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountPagesTest {
    private lateinit var server: BackendStubServer
    private lateinit var activity: Activity
    private lateinit var host: ContentHost

    @Before
    fun signIn() {
        // Each test gets its own server, so sessions, links and deletion requests never carry over
        // between tests.
        server = BackendStubServer().start()
        activity = launchAgainst(server, "someone@example.org")
        host = signInWithGoogle(activity)
        screenWith(host, "Профиль")
        // This dismisses the prompt shown on the profile screen after sign-in.
        host.tap("Позже")
    }

    @After
    fun close() {
        endStart(activity)
        server.close()
    }

    /**
     * The labels are tapped in order. Each failed tap fails the test with the current screen as
     * its message, and the method returns the screen for the last label, or "" when no labels are
     * given.
     */
    private fun open(vararg taps: String): String {
        var screen = ""
        for (t in taps) { assertTrue(host.screen(), host.tap(t)); screen = screenWith(host, t) }
        return screen
    }

    /** The start's back: the screen's own, else the activity's. */
    private fun back() {
        if (!host.back()) activity.onBackPressed()
    }

    /** The same account signed in once more on another device: its access token. */
    private fun otherDevice(): String = runBlocking { BackendApiFactory.create(baseUrl = server.baseUrl).authGoogle(GoogleAuthRequestDto("someone@example.org")).tokens.accessToken }

    @Test
    fun theAccountListsItsLinkedServicesAndEndsAnotherSession() {
        // The second session exists before the sessions page opens, so the page lists it with a
        // delete icon.
        val other = otherDevice()
        open("Профиль", "Настройки", "Someone")
        val account = screenWith(host, "✓")
        // Google shows the check mark, while Telegram is listed without one.
        assertTrue(account, "Привязанные сервисы" in account && "Google\n  ✓" in account && "Telegram" in account && "Telegram\n  ✓" !in account)
        open("Сессии")
        screenWith(host, "Rounded.Delete")
        assertTrue(host.screen(), host.tap("Rounded.Delete"))
        // The other session counts as ended once its token makes mySessions fail.
        val ended = { runCatching { runBlocking { BackendApiFactory.create(baseUrl = server.baseUrl, tokenProvider = { other }).mySessions() } }.isFailure }
        // Up to 100 rounds call screenWith again while the other session is still alive.
        repeat(100) { if (!ended()) screenWith(host, "\u0000") }
        assertTrue(ended())
        // Only the current session remains, which has no delete icon.
        assertFalse(host.screen(), "Rounded.Delete" in screenWith(host, "\u0000"))
    }

    @Test
    fun aLinkedServiceTappedIsUnlinkedUnlessItIsTheOnlyOne() {
        val token = otherDevice()
        val api = BackendApiFactory.create(baseUrl = server.baseUrl, tokenProvider = { token })
        open("Профиль", "Настройки", "Someone")
        screenWith(host, "Google\n  ✓")
        assertTrue(host.tap("Google"))
        val refused = screenWith(host, "Не удалось отвязать")
        // Google is the only linked service, so unlinking it is refused and the server still lists
        // it.
        assertTrue(refused, "Google\n  ✓" in refused && runBlocking { api.authMe() }.providers.any { it.provider == "google" })
        // Telegram sign-in is completed for the account with username tg_user, so Google is no
        // longer the only service.
        Device().browse(runBlocking { api.initTelegramOidc("s-1", "v", "c", true) }.authUrl + "&username=tg_user")
        assertTrue(host.tap("Google"))
        val unlinked = screenWith(host, "Google отвязан.")
        assertTrue(unlinked, "Google отвязан." in unlinked && "Google\n  ✓" !in screenWith(host, "\u0000"))
        assertTrue(runBlocking { api.authMe() }.providers.none { it.provider == "google" })
    }

    @Test
    fun deletingTheAccountLeavesAPendingRequestThatReopensAndCancels() {
        // The provider signs in again on every request, so each status check uses a new session of
        // the same account.
        val api = BackendApiFactory.create(baseUrl = server.baseUrl, tokenProvider = { otherDevice() })
        open("Профиль", "Настройки", "Конфиденциальность", "Удалить аккаунт")
        screenWith(host, "Удалить аккаунт?")
        assertTrue(host.tap("Почему вы удаляете аккаунт?"))
        // "Коротко" has 7 characters.
        assertTrue(host.type("Коротко"))
        // A reason under 10 characters is refused: the confirm stays off.
        assertTrue(screenWith(host, "Field: Коротко").let { "[off]\n    Удалить" in it })
        assertTrue(host.type("Больше не пользуюсь"))
        screenWith(host, "Field: Больше не пользуюсь")
        assertTrue(host.tap("Удалить"))
        val requested = screenWith(host, "Запрос принят")
        // The expected date is the server's scheduled time, formatted with the same
        // formatTimestamp helper the assertion then searches for.
        val date = formatTimestamp(runBlocking { api.getAccountDeletionRequestStatus() }.scheduledAt!!)
        assertTrue(requested, "Запрос принят. Удаление: $date" in requested && "Отменить удаление" in requested)
        // Still signed in: reopened, the page reads the pending request back.
        back(); screenWith(host, "Тема:")
        open("Конфиденциальность")
        assertTrue(host.screen(), "Удаление: $date" in screenWith(host, "Удаление:"))
        assertTrue(host.tap("Отменить удаление"))
        assertTrue(host.screen(), "Запрос на удаление отменён" in screenWith(host, "Запрос на удаление отменён"))
        assertFalse(runBlocking { api.getAccountDeletionRequestStatus() }.pending)
    }

    @Test
    fun telegramLinksThroughTheSignInPageAndTheAppsReturnLink() {
        open("Профиль", "Настройки", "Someone", "Telegram")
        // The sign-in SDK opens its page; the user confirms it with a username, and the page leads back to the app.
        val page = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.mapNotNull { it.dataString }.last { "/telegram/auth" in it }
        // The page's text ends with the app's return link after "приложение: ", and that link is
        // cut out here.
        val back = Device().browse("$page&username=tg_user").substringAfter("приложение: ")
        // The link reaches the running activity, which stays on the account page while its link poll links the account;
        // reopened then, the page lists Telegram linked.
        launch(back)
        screenWith(host, "Аккаунт")
        val token = otherDevice()
        val api = BackendApiFactory.create(baseUrl = server.baseUrl, tokenProvider = { token })
        val end = System.currentTimeMillis() + 10_000
        // The server is polled every 50 ms, for at most 10 s, until Telegram appears among the
        // account's providers.
        while (runBlocking { api.authMe() }.providers.none { it.provider == "telegram" } && System.currentTimeMillis() < end) { screenWith(host, "Аккаунт"); Thread.sleep(50) }
        assertEquals("tg_user", runBlocking { api.authMe() }.providers.single { it.provider == "telegram" }.providerUserId)
        back(); screenWith(host, "Тема:")
        open("Someone")
        assertTrue(host.screen(), "Telegram\n  ✓" in screenWith(host, "Telegram\n  ✓"))
    }

    @Test
    fun downloadsShowsItsEmptyStateAndTheSoundPageKeepsTheEqualizerPreset() {
        open("Профиль", "Настройки", "Загрузки")
        assertTrue(host.screen(), "Пока ничего не скачано" in screenWith(host, "Пока ничего не скачано"))
        back(); screenWith(host, "Тема:")
        open("Звук", "Эквалайзер")
        assertTrue(host.tap("Preset3"))
        // Picking Preset3 shows its band values.
        screenWith(host, "4 2 -1 3 4")
        // The system back returns to Звук, then to the settings.
        back(); assertTrue(host.screen(), "Качество звука" in screenWith(host, "Качество звука"))
        back(); screenWith(host, "Тема:")
        open("Звук", "Эквалайзер")
        // After leaving and reopening the equalizer, Preset3 must still be the selected preset
        // with the same values.
        val screen = screenWith(host, "[selected] [tap]\n  Preset3")
        assertTrue(screen, "[selected] [tap]\n  Preset3" in screen && "4 2 -1 3 4" in screen)
        // Exactly one selected marker means no other preset is also marked.
        assertEquals(1, Regex("\\[selected]").findAll(screen).count())
    }
}
