package music.aoi.start

import android.app.Activity
import com.talvador.music.AoiApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.ContentHost
import unnamed.GoogleAccountLinker

/** Семейный доступ through the start: the Pro family host's members, invite and revoke; a member's shared Pro and leave. */
@RunWith(RobolectricTestRunner::class)
class FamilyAccessTest {
    /**
     * Signs [account] in on the launch screen, runs [onProfile] on the profile tab and opens the family page from the settings'
     * family row ([row] once the role is stored).
     */
    private fun familyPage(server: BackendStubServer, account: String, row: String, onProfile: (ContentHost) -> Unit = {}, block: (ContentHost) -> Unit) {
        var activity: Activity? = null
        try {
            activity = launchAgainst(server, account)
            val host = signInWithGoogle(activity)
            assertTrue(screenWith(host, "Профиль"), host.tap("Профиль"))
            onProfile(host)
            assertTrue(screenWith(host, "Настройки"), host.tap("Настройки"))
            // The settings' family row: its title tells the role the app has stored (before it has one, the owner's).
            val settings = screenWith(host, "Тарифы")
            val familyRow = listOf(row, "Приглашения и участники семьи").first { it in settings }
            assertTrue(settings, host.tap(familyRow))
            block(host)
        } finally {
            endStart(activity)
        }
    }

    /** A user the backend knows (signed in once elsewhere, as curl would). */
    private fun user(server: BackendStubServer, account: String) =
        runBlocking { BackendApiFactory.create(server.baseUrl, accessToken = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto(account)).tokens.accessToken) }

    @Test
    fun theHostListsInvitesAndRevokesMembers() {
        seededServer().use { server ->
            val listener = user(server, "listener@example.org")
            runBlocking { listener.acceptFamilyInvite(server.backend.familyInvitesFor("listener").single()) }
            user(server, "friend@example.org")
            familyPage(server, "hostfamily@example.org", "Приглашения и участники семьи") { host ->
                val page = screenWith(host, "Listener")
                assertTrue(page, "2 из 3 слотов занято" in page && "2 из 3 занято" in page && "Пригласить участника" in page)
                // An unknown handle: the backend's error under the field.
                assertTrue(host.type("nobody"))
                assertTrue(screenWith(host, "nobody"), host.tap("Пригласить"))
                assertTrue(screenWith(host, "не найден"), "Пользователь @nobody не найден." in screenWith(host, "не найден"))
                assertTrue(host.type("friend"))
                // While the backend holds the invite, the button shows its spinner beside "Пригласить".
                synchronized(server.backend) {
                    assertTrue(screenWith(host, "friend"), host.tap("Пригласить"))
                    val spinning = { host.root.walk().any { n -> n.text == "Пригласить" && n.parent!!.children.any { it.kind == "Progress" } } }
                    for (i in 1..250) if (!spinning()) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
                    assertTrue(host.screen(), spinning())
                }
                val invited = screenWith(host, "Приглашение отправлено")
                assertTrue(invited, "Friend" in invited)
                // A tapped member is selected; its access revoked, it leaves the list.
                assertTrue(invited, host.tap("Listener"))
                assertTrue(screenWith(host, "Отозвать доступ"), host.tap("Отозвать доступ"))
                val revoked = screenWith(host, "Доступ отозван")
                assertTrue(revoked, "Доступ отозван" in revoked)
                assertFalse(revoked, "Listener" in revoked)
            }
        }
    }

    @Test
    fun aMemberGetsTheOwnersProForListenTogetherAndLeavesTheFamily() {
        seededServer().use { server ->
            val listener = user(server, "listener@example.org")
            runBlocking { listener.acceptFamilyInvite(server.backend.familyInvitesFor("listener").single()) }
            familyPage(server, "listener@example.org", "Вы в семейной подписке", onProfile = { host ->
                // The owner's Pro, shared with the member, passes listen together's plan gate once the app has stored it.
                val store = (RuntimeEnvironment.getApplication() as AoiApplication).store
                for (i in 1..250) if (runBlocking { store.tierFlow.first() } != "pro") { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
                assertTrue(screenWith(host, "Слушать вместе"), host.tap("Слушать вместе"))
                val together = screenWith(host, "Создать сессию")
                assertTrue(together, "Создать сессию" in together && "доступно на Plus" !in together)
                assertTrue(together, host.tap("Назад"))
            }) { host ->
                assertTrue(screenWith(host, "Покинуть семью"), host.tap("Покинуть семью"))
                val left = screenWith(host, "Вы вышли из семьи")
                assertTrue(left, "Вы вышли из семьи Host Family." in left)
                assertEquals("free", runBlocking { listener.mySubscription() }.subscription.entitlements.plan)
            }
        }
    }
}
