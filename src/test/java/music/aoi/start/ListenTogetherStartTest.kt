package music.aoi.start

import com.talvador.music.AoiApplication
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.GoogleAccountLinker

/** Listen together through the start: a wrong code's error, a session created with its code, a second user joining it. */
@RunWith(RobolectricTestRunner::class)
class ListenTogetherStartTest {
    @Test
    fun aSessionIsCreatedWithItsCodeAndJoinedByASecondUser() {
        BackendStubServer().start().use { server ->
            System.setProperty("aoi.api.url", server.baseUrl)
            GoogleAccountLinker.deviceIdToken = "host@example.org"
            val activity = launch("")
            try {
                val host = host(activity.window.decorView)!!
                assertTrue(screenWith(host, "Войти через Google"), host.tap("Войти через Google"))
                assertTrue(screenWith(host, "Профиль"), host.tap("Профиль"))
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
                activity.finish()
                GoogleAccountLinker.deviceIdToken = null
                System.clearProperty("aoi.api.url")
                runBlocking { (RuntimeEnvironment.getApplication() as AoiApplication).store.run { clearSession(); clearCache(); setAuthenticated(false) } }
            }
        }
    }
}
