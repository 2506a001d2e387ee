package music.aoi.start

import android.app.Activity
import android.graphics.Bitmap
import java.io.File
import com.talvador.music.AoiApplication
import kotlinx.coroutines.runBlocking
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
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferenceKeys
import unnamed.AuthSessionManager
import androidx.datastore.preferences.core.edit
import unnamed.ContentHost
import android.app.ApplicationExitInfo
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivityManager

/** The settings pages, the stream settings and the inbox, signed in through the launch screen's Google button. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsPagesTest {
    private lateinit var server: BackendStubServer
    private lateinit var activity: Activity
    private lateinit var host: ContentHost

    @Before
    fun signIn() {
        server = BackendStubServer().start()
        // The previous run's exit, as the device recorded it before the Application starts.
        ShadowActivityManager().addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
            .setProcessName("com.talvador.music").setReason(ApplicationExitInfo.REASON_EXIT_SELF).setTimestamp(1000).build())
        activity = launchAgainst(server, "someone@example.org")
        host = signInWithGoogle(activity)
        screenWith(host, "Профиль")
        host.tap("Позже")
        // The sign-in's subscription load (its source stored) is through, so a plan a test sets here is not overwritten by it.
        val store = (RuntimeEnvironment.getApplication() as AoiApplication).store
        repeat(250) { if (runBlocking { store.dataStore.data.first()[PreferenceKeys.subscriptionSource] } == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
    }

    @After
    fun close() {
        endStart(activity)
        server.close()
    }

    private fun open(vararg taps: String): String {
        var screen = ""
        for (t in taps) { assertTrue(t, host.tap(t)); screen = screenWith(host, t) }
        return screen
    }

    /** The start's back: the screen's own, else the activity's. */
    private fun back() {
        if (!host.back()) activity.onBackPressed()
    }

    /** Waits until the screen no longer shows [text] (the page it was on has gone). */
    private fun gone(text: String) {
        val end = System.currentTimeMillis() + 5000
        while (text in host.screen() && System.currentTimeMillis() < end) screenWith(host, "\u0000")
    }

    /** Whether the choice labelled [label] shows marked (its mark stands on the line above its label). */
    private fun marked(screen: String, label: String): Boolean {
        val lines = screen.lines()
        return lines.indices.any { lines[it].trim() == label && it > 0 && "[selected]" in lines[it - 1] }
    }

    @Test
    fun theSettingsPagesStreamSettingsAndInboxKeepAndShowWhatIsChanged() {
        open("Профиль", "Настройки")
        assertTrue(host.screen(), host.tap("Тема: Auto"))
        screenWith(host, "Внешний вид")
        assertTrue(host.screen(), host.tap("Dark"))
        var screen = screenWith(host, "[selected] [tap]\n  Dark")
        assertTrue(screen, marked(screen, "Dark"))
        back(); screenWith(host, "Тема: Dark")
        assertTrue(host.screen(), host.tap("Тема: Dark"))
        screen = screenWith(host, "Dark")
        assertTrue(screen, marked(screen, "Dark"))
        back(); screenWith(host, "Тема:")
        // The stream quality over mobile data, then the page again.
        assertTrue(host.screen(), host.tap("Хранилище"))
        screen = screenWith(host, "Низкое")
        assertFalse(screen, marked(screen, "Низкое"))
        assertTrue(host.screen(), host.tap("Низкое"))
        screenWith(host, "[selected] [tap]\n  Низкое")
        back(); screenWith(host, "Тема:")
        assertTrue(host.screen(), host.tap("Хранилище"))
        screen = screenWith(host, "[selected] [tap]\n  Низкое")
        assertTrue(screen, marked(screen, "Низкое"))
        back(); screenWith(host, "Тема:")
        // Crossfade on (Звук's Воспроизведение): its length panel shows, and stays on the page opened again.
        open("Звук"); screenWith(host, "Переходы и работа плеера")
        assertTrue(host.screen(), host.tap("Воспроизведение"))
        screenWith(host, "Переход (Crossfade)")
        assertTrue(host.screen(), host.tap("Переход (Crossfade)"))
        screenWith(host, "Длительность")
        back(); gone("Длительность"); back(); screenWith(host, "Тема:")
        open("Звук"); screenWith(host, "Переходы и работа плеера")
        assertTrue(host.screen(), host.tap("Воспроизведение"))
        screen = screenWith(host, "Длительность")
        assertTrue(screen, "Длительность" in screen)
        back(); gone("Длительность"); back(); screenWith(host, "Тема:")
        // Quiet hours.
        assertTrue(host.screen(), host.tap("Уведомления"))
        screenWith(host, "Включить режим")
        assertTrue(host.screen(), host.tap("Включить режим"))
        screenWith(host, "Switch: on")
        // Its start and end (the chosen hour shows only in colour): the session stores them.
        assertTrue(host.screen(), host.tap("22:00"))
        assertTrue(host.screen(), host.tap("07:00"))
        val store = (RuntimeEnvironment.getApplication() as AoiApplication).store
        val quiet = { runBlocking { store.dataStore.data.first().let { it[PreferenceKeys.quietHoursStart] + "-" + it[PreferenceKeys.quietHoursEnd] } } }
        repeat(100) { if (quiet() != "22:00-07:00") { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertEquals("22:00-07:00", quiet())
        back(); screenWith(host, "Тема:")
        // The account's sessions and the app's logs.
        assertTrue(host.screen(), host.tap("Someone"))
        screenWith(host, "Сессии")
        assertTrue(host.screen(), host.tap("Сессии"))
        screenWith(host, "Активные устройства")
        back(); screenWith(host, "Логи приложения")
        // A crash on one of the app's threads: its own handlers record it, and the logs page lists it with the previous run's exit.
        thread { error("boom") }.join()
        assertTrue(host.screen(), host.tap("Логи приложения"))
        screen = screenWith(host, "ERROR UncaughtException")
        assertTrue(screen, "ERROR UncaughtException" in screen && "message=boom" in screen && "previous_run_exit reason=EXIT_SELF at=1000" in screen)
        back(); screenWith(host, "Сессии")
        back(); screenWith(host, "Тема:")
        // The stream preferences.
        assertTrue(host.screen(), host.tap("Источники"))
        screenWith(host, "Энергичное")
        assertTrue(host.screen(), host.tap("Энергичное"))
        screenWith(host, "Энергичное\n  Icon: ✓")
        assertTrue(host.screen(), host.tap("Jazz"))
        screenWith(host, "[selected] [tap]\n  Jazz")
        assertTrue(host.screen(), host.tap("Сохранить"))
        // Saved, the page goes back to the settings (its onSaved runs only after the backend took the change); opened again, it shows them.
        screenWith(host, "Тема: Dark")
        assertTrue(host.screen(), host.tap("Источники"))
        screen = screenWith(host, "Энергичное\n  Icon: ✓")
        assertTrue(screen, "Энергичное\n  Icon: ✓" in screen && "[selected] [tap]\n  Jazz" in screen)
        back(); screenWith(host, "Тема: Dark")
        back(); gone("Тема:")
        // The inbox from the profile.
        assertTrue(host.screen(), host.tap("Уведомления"))
        val inbox = screenWith(host, "Добро пожаловать")
        assertTrue(inbox, "[unread] [tap]\n  Добро пожаловать" in inbox)
        assertTrue(host.screen(), host.tap("Прочитать все"))
        gone("[unread]")
        assertFalse(host.screen(), "[unread]" in host.screen())
    }

    @Test
    fun aProfileOfStatusCodeOneHasTheExperimentalRowAndItsPage() {
        open("Профиль", "Настройки")
        assertFalse("Экспериментальные" in screenWith(host, "Выйти"))
        back(); gone("Тема:")
        // The stored profile's status code, set here by the test (the backend stand-in sends none).
        val store = (RuntimeEnvironment.getApplication() as AoiApplication).store
        runBlocking { store.dataStore.edit { it[PreferenceKeys.userProfileJson] = AuthSessionManager.serializeProfile(AuthSessionManager.parseProfile(it[PreferenceKeys.userProfileJson]).copy(statusCode = 1)) } }
        open("Настройки")
        val settings = screenWith(host, "Логи, переворот экрана")
        assertTrue(settings, "Экспериментальные\n" in settings && "Логи, переворот экрана" in settings)
        assertTrue(host.tap("Логи, переворот экрана"))
        val page = screenWith(host, "Переворот экрана\n")
        assertTrue(page, "временные опции" in page && "Switch: off" in page && activity.requestedOrientation == 1)
        // The screen turn is stored and applied to the activity; the logs row opens the logs.
        assertTrue(host.tap("Переворот экрана"))
        assertTrue(host.screen(), "Switch: on" in screenWith(host, "Switch: on") && activity.requestedOrientation == 4)
        assertTrue(host.tap("Логи приложения"))
        assertTrue(host.screen(), "Ошибки, предупреждения и диагностика" in screenWith(host, "диагностика"))
    }

    @Test
    fun theLyricsAppearanceKeepsItsColourOnAPaidPlan() {
        val store = (RuntimeEnvironment.getApplication() as AoiApplication).store
        open("Профиль", "Настройки", "Оформление текста")
        var screen = screenWith(host, "Цвет текста")
        assertTrue(screen, "Настройки оформления текста доступны на подписке Plus и выше." in screen && "Monochrome" in screen)
        // Locked on the free plan: a tap changes nothing. On a plan set here by the test, it moves to the next colour.
        host.tap("Цвет текста"); screenWith(host, "Pink")
        assertFalse(host.screen(), "Pink" in host.screen())
        runBlocking { store.updateSettings("plus", true, "lossless", listOf("tidal"), null, null, null, null) }
        gone("Настройки оформления текста")
        assertTrue(host.screen(), host.tap("Цвет текста"))
        screenWith(host, "Pink")
        back(); screenWith(host, "Тема:")
        assertTrue(host.screen(), host.tap("Оформление текста"))
        screen = screenWith(host, "Pink")
        assertTrue(screen, "Pink" in screen && "80%" in screen && "Switch: on" in screen)
    }

    @Test
    fun theStorageLimitIsKeptOnAPlanWithDownloads() {
        runBlocking { (RuntimeEnvironment.getApplication() as AoiApplication).store.updateSettings("pro", true, "lossless", listOf("tidal"), null, null, null, null) }
        open("Профиль", "Настройки", "Хранилище")
        var screen = screenWith(host, "5 ГБ")
        assertTrue(screen, marked(screen, "10 ГБ"))
        assertTrue(host.tap("5 ГБ"))
        screenWith(host, "[selected] [tap]\n  5 ГБ")
        back(); screenWith(host, "Тема:")
        assertTrue(host.screen(), host.tap("Хранилище"))
        screen = screenWith(host, "[selected] [tap]\n  5 ГБ")
        assertTrue(screen, marked(screen, "5 ГБ") && !marked(screen, "10 ГБ"))
    }

    @Test
    fun theAppBackgroundPanelAppliesAPickedImageAndResetsIt() {
        open("Профиль", "Настройки")
        assertTrue(host.screen(), host.tap("Тема:"))
        screenWith(host, "Изображение за интерфейсом")
        open("Изображение за интерфейсом", "Выбрать картинку")
        val device = Device()
        assertTrue(host.screen(), host.tap("Выбрать картинку"))
        screenWith(host, "-", device)
        val image = File.createTempFile("background", ".png").apply { deleteOnExit() }
        image.outputStream().use { Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(device.pick(activity, image))
        // Kept and uploaded: the backend serves it at the address the app stored, and the panel offers the set image's buttons.
        val store = (RuntimeEnvironment.getApplication() as AoiApplication).store
        val remote = { runBlocking { store.dataStore.data.first()[PreferenceKeys.customBackgroundRemoteUrl] } }
        repeat(250) { if (remote() == null) { device.pass(); Thread.sleep(20) } }
        assertTrue(device.browse(remote()!!), device.browse(remote()!!).startsWith("200"))
        val screen = screenWith(host, "  Заменить", device)
        assertTrue(screen, "  Заменить" in screen && "Повернуть на 90°" in screen)
        back(); screenWith(host, "Картинка выбрана")
        // Reset: no image, and the panel offers to choose one again.
        open("Изображение за интерфейсом", "Сбросить")
        gone("Сбросить")
        assertTrue(host.screen(), "Выбрать картинку" in host.screen() && runBlocking { store.backgroundImageUri.first() } == null)
    }

    @Test
    fun theSupportRowWritesAMailAndTheAboutPageChecksForTheUpdate() {
        open("Профиль", "Настройки")
        assertTrue(host.tap("Поддержка"))
        assertEquals("mailto:support@player.example", org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity.dataString)
        open("О приложении", "Проверить обновления")
        val found = screenWith(host, "Доступна версия 1.4.0")
        assertTrue(found, "Обновления" in found && "Доступна версия 1.4.0" in found && "Мелкие обновления" in found)
        // Позже puts the section back to its check, which offers the version again.
        assertTrue(host.tap("Позже"))
        assertTrue(screenWith(host, "Проверить обновления"), host.tap("Проверить обновления"))
        val again = screenWith(host, "Доступна версия 1.4.0")
        assertTrue(again, "Доступна версия 1.4.0" in again)
    }
}
