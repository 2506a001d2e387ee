package music.aoi.start

import com.talvador.music.AoiApplication
import kotlinx.coroutines.runBlocking
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.ContentHost

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun theAppStartsOnTheLaunchScreenSkippingShowsHomeAndItsRoutesOpen() {
        BackendStubServer().start().use { server ->
            val activity = launchAgainst(server, null)
            try {
                val host = host(activity.window.decorView)!!
                val first = screenWith(host, "Пропустить")
                assertTrue(first, "Войти через Google" in first && "Пропустить" in first)
                // Google's sign-in, with no account to pick here, fails with its message on the launch screen.
                assertTrue(host.tap("Войти через Google"))
                val refused = screenWith(host, "Не удалось войти")
                assertTrue(refused, "Не удалось войти через Google." in refused)
                assertTrue(host.tap("Пропустить"))
                val home = screenWith(host, "Главная")
                assertTrue(home, "Главная" in home && "Плейлисты" in home)
                assertFalse(home, "Войти через Google" in home)
                // A guest has no favourites to play: the shortcut says so and the screen goes on.
                assertTrue(host.tap("Избранное"))
                assertTrue("Не удалось запустить Избранное" in screenWith(host, "Не удалось запустить Избранное"))
                // A message leaves after its duration, and the next one shows.
                assertTrue(host.tap("Мой поток"))
                val shown = System.currentTimeMillis() + 15000
                while ("Не удалось запустить поток" !in host.screen() && System.currentTimeMillis() < shown) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                val next = host.screen()
                assertTrue(next, "Не удалось запустить поток" in next && "Не удалось запустить Избранное" !in next)
                // A collection card opens its route, which loads the collection (the backend has none by this id yet).
                assertTrue(host.tap("Новые лица"))
                val collection = screenWith(host, "Подборка")
                assertTrue(collection, "Подборка ещё готовится" in collection && "Назад" in collection)
                // Back dismisses the update banner, which then stays away.
                assertTrue(host.back())
                val dismissed = screenWith(host, "Главная")
                assertFalse(dismissed, "Версия" in dismissed)
                // A search shows its results; an artist among them opens with its tracks.
                assertTrue(host.tap("Поиск"))
                screenWith(host, "Альбомы")
                assertTrue(host.type("Neon"))
                screenWith(host, "Kaito Ren")
                assertTrue(host.tap("Kaito Ren"))
                val artist = screenWith(host, "Треков")
                assertTrue(artist, "Треков: 2" in artist && "Night Signal" in artist)
                // The profile leads to the settings.
                assertTrue(host.tap("Профиль"))
                screenWith(host, "Настройки")
                assertTrue(host.tap("Настройки"))
                val settings = screenWith(host, "Аккаунт")
                assertTrue(settings, "Аккаунт" in settings && "О приложении" in settings)
                // A guest's library gets ready once its initial refresh has tried the library five times (22.5 s on the
                // looper's clock): the home then loads the backend's collections and genres in place of its own cards.
                assertTrue(host.tap("Главная"))
                val end = System.currentTimeMillis() + 15000
                while ("Glass Rooms" !in host.screen() && System.currentTimeMillis() < end) {
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                    Thread.sleep(50)
                }
                val feed = host.screen()
                assertTrue(feed, "Glass Rooms" in feed && "Electronic" in feed && "Новые лица" !in feed)
            } finally {
                endStart(activity)
            }
        }
    }
}
