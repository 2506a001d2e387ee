package music.aoi.start

import android.app.Activity
import com.talvador.music.AoiApplication
import kotlinx.coroutines.runBlocking
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ContentHost

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private lateinit var server: BackendStubServer

    /** Plays Harbor Lights from search and opens the player, as a guest or, given an account, signed in with Google. */
    private fun <T> withPlayer(account: String? = null, block: (Activity, ContentHost) -> T): T = BackendStubServer().start().use { server ->
        this.server = server
        val activity = launchAgainst(server, account)
        try {
            val host = host(activity.window.decorView)!!
            screenWith(host, "Пропустить")
            host.tap(if (account == null) "Пропустить" else "Войти через Google")
            screenWith(host, "Поиск")
            host.tap("Поиск")
            screenWith(host, "Альбомы")
            assertTrue(host.type("Harbor"))
            screenWith(host, "North Harbor")
            assertTrue(host.tap("Треки"))
            val found = screenWith(host, "North Harbor •")
            assertTrue(found, host.tap("Harbor Lights"))
            // The mini player (under the list) shows the playing track: a tap on its title opens the player.
            val mini = screenWith(host, "Rounded.Pause").substringAfter("Low Tide")
            assertTrue(mini, "Image: Harbor Lights" in mini && "North Harbor" in mini && "Icon: Rounded.FavoriteBorder" in mini)
            assertTrue(host.tap("Harbor Lights"))
            screenWith(host, "Текст песни")
            block(activity, host)
        } finally {
            endStart(activity)
        }
    }

    private fun pass(host: ContentHost, seconds: Long, text: String = ""): String {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        return screenWith(host, text)
    }

    @Test
    fun thePlayerShowsTheTrackItsControlsActAndAnEndedTrackIsFollowedByTheNext() = withPlayer { activity, host ->
        // The first play started the playback service: the device runs it as the start does, and its media card shows the track.
        Device().pass()
        assertTrue(org.robolectric.Shadows.shadowOf(activity.getSystemService(android.app.NotificationManager::class.java)).allNotifications
            .any { it.channelId == "aoi_media_playback" && it.extras.getCharSequence("android.title") == "Harbor Lights" })
        val shown = pass(host, 10, "04:25")
        assertTrue(shown, "Harbor Lights" in shown && "North Harbor" in shown && "00:10" in shown && "04:25" in shown && "⏸" in shown)
        // The mini player's play button pauses the player the screen shows.
        assertTrue(host.tap("Rounded.Pause"))
        val paused = pass(host, 5)
        assertTrue(paused, "▶" in paused && "Rounded.PlayArrow" in paused && "00:10" in paused)
        // The seek strip: pressed and let go halfway along, it seeks to the middle of the track.
        assertTrue(host.drag(0.5f))
        val sought = pass(host, 1, "02:12")
        assertTrue(sought, "02:12" in sought && "00:10" !in sought)
        assertTrue(host.tap("▶"))
        assertTrue(host.tap("⏭"))
        val next = pass(host, 1, "Low Tide")
        assertTrue(next, "Low Tide" in next && "03:19" in next)
        assertTrue(host.tap("⏮"))
        assertTrue(pass(host, 1, "Harbor Lights").let { "Harbor Lights" in it && "04:25" in it })
        // The track plays to its end (4:25), and the next follows.
        val followed = pass(host, 270, "Low Tide")
        assertTrue(followed, "Low Tide" in followed && "Harbor Lights" !in followed.substringBefore("⇄"))
        // The widgets show the playing track.
        val widgets = org.robolectric.Shadows.shadowOf(android.appwidget.AppWidgetManager.getInstance(activity))
        val widget = widgets.getViewFor(widgets.createWidget(com.talvador.music.widget.PlayerWidget02Small::class.java, com.talvador.music.R.layout.widget_player_small))
        assertTrue(widget.findViewById<android.widget.TextView>(com.talvador.music.R.id.widget_title)!!.text.toString() == "Low Tide")
        // The playback service (as the start starts it) posts the media card of the playing track, whose buttons drive the player.
        val service = org.robolectric.Robolectric.buildService(com.talvador.music.playback.AoiPlaybackService::class.java).create().get()
        service.onStartCommand(android.content.Intent(activity, service.javaClass), 0, 1)
        val card = pass(host, 1).let { org.robolectric.Shadows.shadowOf(service).lastForegroundNotification!! }
        assertTrue(card.channelId == "aoi_media_playback" && card.extras.getCharSequence("android.title") == "Low Tide"
            && card.extras.getCharSequence("android.text") == "North Harbor")
        service.onStartCommand(android.content.Intent(android.content.Intent.ACTION_MEDIA_BUTTON).putExtra(android.content.Intent.EXTRA_KEY_EVENT,
            android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)), 0, 2)
        val byCard = pass(host, 1, "▶")
        assertTrue(byCard, "▶" in byCard)
    }

    @Test
    fun lyricsShowTheSyncedLinesOrSayThereAreNoneAndTheReportFormSendsAReport() = withPlayer("reader@example.org") { _, host ->
        pass(host, 10, "04:25")
        librarySettled()
        // The mini player's second button puts the track in the favourites.
        assertTrue(host.tap("Rounded.FavoriteBorder"))
        assertTrue(host.screen(), "Icon: Rounded.Favorite\n" in pass(host, 1, "Icon: Rounded.Favorite\n"))
        assertTrue(host.tap("Текст"))
        val lyrics = pass(host, 1, "Salt and stone")
        assertTrue(lyrics, "[selected] Harbor lights are calling home\n[tap]\n  Salt and stone" in lyrics)
        // The report form opens from the header's menu.
        assertTrue(host.tap("Rounded.MoreVert"))
        screenWith(host, "Сообщить о тексте")
        assertTrue(host.screen(), host.tap("Сообщить о тексте"))
        val form = screenWith(host, "Проблема с текстом")
        assertTrue(form, "Трек: North Harbor — Harbor Lights" in form && "Отправить" in form)
        // A reason picked, the report is sent: the form closes and the backend holds it.
        assertTrue(host.tap("Опечатки или пунктуация"))
        pass(host, 1)
        assertTrue(host.screen(), host.tap("Отправить"))
        val end = System.currentTimeMillis() + 5000
        while ("Проблема с текстом" in host.screen() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val sent = host.screen()
        assertTrue(sent, "Проблема с текстом" !in sent)
        val api = runBlocking { music.aoi.shared.di.BackendApiFactory.create(server.baseUrl, accessToken =
            music.aoi.shared.di.BackendApiFactory.create(server.baseUrl).authGoogle(music.aoi.shared.api.GoogleAuthRequestDto("reader@example.org")).tokens.accessToken) }
        assertTrue(runBlocking { api.aoiLyricsSubmissionStatus("Harbor Lights", "North Harbor") }.hasPending)
        // Low Tide has no lyrics: with lyrics on, the player's notice says so (the app's timed message; no sheet open) once its
        // lookup has come to an end (the app's clock moved on while waiting, for its 1.2 s); it may have joined one an earlier test began
        // against its closed backend (retried for seconds).
        assertTrue(host.tap("✕"))
        screenWith(host, "⏭")
        assertTrue(host.tap("⏭"))
        pass(host, 3, "03:19")
        val lookEnd = System.currentTimeMillis() + 20000
        while ("не найден" !in host.screen() && System.currentTimeMillis() < lookEnd) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        val none = host.screen()
        assertTrue(none, "Low Tide" in none && "Текст для этого трека пока не найден." in none && "Salt and stone" !in none)
        // Once per track: gone, the toggle does not bring it back.
        val gone = pass(host, 5)
        assertTrue(gone, "не найден" !in gone && host.tap("Текст песни"))
        assertTrue(host.screen(), "не найден" !in pass(host, 3))
    }

    @Test
    fun thisDevicesPlayIsPublishedAndAnotherDevicesPlayOfTheUserTakesItOver() = withPlayer("handover@example.org") { _, host ->
        pass(host, 3, "⏸")
        // The user's second device (its own x-device-id) finds this one's play on the backend, then plays it itself.
        val other = runBlocking { music.aoi.shared.di.BackendApiFactory.create(server.baseUrl, deviceId = "phone-2", accessToken =
            music.aoi.shared.di.BackendApiFactory.create(server.baseUrl).authGoogle(music.aoi.shared.api.GoogleAuthRequestDto("handover@example.org")).tokens.accessToken) }
        val published = runBlocking { other.getPlaybackState() }.playback!!
        assertTrue(published.toString(), published.trackTitle == "Harbor Lights" && published.deviceId != "phone-2")
        runBlocking { other.updatePlaybackState(music.aoi.shared.api.PlaybackSyncUpdateRequestDto(currentTrackId = published.currentTrackId,
            trackTitle = published.trackTitle, queue = published.queue, isPlaying = true)) }
        val moved = screenWith(host, "Воспроизведение перенесено")
        assertTrue(moved, "Воспроизведение перенесено на другом устройстве" in moved && "▶" in pass(host, 1))
        // This device's ▶ takes it back: published as playing here.
        assertTrue(host.tap("▶"))
        var now = runBlocking { other.getPlaybackState() }.playback!!
        for (i in 1..50) if (!now.isPlaying || now.deviceId == "phone-2") { screenWith(host, ""); Thread.sleep(100); now = runBlocking { other.getPlaybackState() }.playback!! }
        assertTrue(now.toString(), now.isPlaying && now.deviceId != "phone-2")
    }

    @Test
    fun aTrackPlayedToItsEndIsFollowedByTheNextAndItsListenIsInTheHistory() = withPlayer("listener@example.org") { activity, host ->
        // The device runs the playback service the first play started, as the start does.
        val device = Device()
        device.pass()
        pass(host, 10, "04:25")
        val followed = pass(host, 260, "Low Tide")
        assertTrue(followed, "Low Tide" in followed.substringBefore("⇄") && "03:19" in followed)
        // Its media card follows to the next track.
        device.pass()
        val cards = org.robolectric.Shadows.shadowOf(activity.getSystemService(android.app.NotificationManager::class.java)).allNotifications
            .filter { it.channelId == "aoi_media_playback" }.map { "${it.extras.getCharSequence("android.title")} — ${it.extras.getCharSequence("android.text")}" }
        assertTrue(cards.toString(), cards == listOf("Low Tide — North Harbor"))
        // The listen of Harbor Lights went to the backend's history, and the history page lists it.
        val api = runBlocking { music.aoi.shared.di.BackendApiFactory.create(server.baseUrl, accessToken =
            music.aoi.shared.di.BackendApiFactory.create(server.baseUrl).authGoogle(music.aoi.shared.api.GoogleAuthRequestDto("listener@example.org")).tokens.accessToken) }
        val end = System.currentTimeMillis() + 5000
        while (runBlocking { api.libraryHistory() }.items.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        val listen = runBlocking { api.libraryHistory() }.items.single()
        assertTrue("${listen.track.title} ${listen.listenedSeconds}", listen.track.title == "Harbor Lights" && listen.listenedSeconds in 250..265)
        // The home's recent listens show it.
        assertTrue(host.tap("Главная"))
        val home = screenWith(host, "Недавнее")
        assertTrue(home, "Harbor Lights" in home.substringAfter("Недавнее"))
    }

    @Test
    fun theQueueListsTheTracksTheSleepTimerIsSetAndShuffleKeepsThem() = withPlayer { _, host ->
        pass(host, 1, "04:25")
        // The header's queue chip opens the queue sheet.
        assertTrue(host.tap("Rounded.MusicNote"))
        val queue = pass(host, 1)
        assertTrue(queue, "Harbor Lights" in queue.substringAfter("[dialog]") && "Low Tide" in queue.substringAfter("[dialog]"))
        assertTrue(host.tap("Low Tide"))
        // The sleep timer from the header's menu, its track menu: its time left shows under the player.
        assertTrue(host.tap("Rounded.MoreVert"))
        assertTrue(screenWith(host, "Меню трека"), host.tap("Меню трека"))
        assertTrue(screenWith(host, "Таймер сна"), host.tap("Таймер сна"))
        assertTrue(screenWith(host, "15 минут"), host.tap("15 минут"))
        val timer = pass(host, 2, "Таймер сна: 15 минут")
        assertTrue(timer, "Таймер сна: 15 минут • 14:5" in timer)
        // The sleep panel, opened again, cancels it.
        assertTrue(host.tap("Rounded.MoreVert"))
        assertTrue(screenWith(host, "Меню трека"), host.tap("Меню трека"))
        assertTrue(screenWith(host, "Таймер сна"), host.tap("Таймер сна"))
        assertTrue(screenWith(host, "Отменить"), host.tap("Отменить"))
        val cancelled = pass(host, 2)
        assertTrue(cancelled, "Таймер сна:" !in cancelled)
        // Shuffle reorders the queue after the current track, which stays; repeat goes round its modes.
        assertTrue(host.tap("⇄"))
        assertTrue(host.tap("Rounded.MusicNote"))
        // The shuffled queue is set again (the current track first, prepared anew): once it plays with its length known.
        var shuffled = pass(host, 1)
        for (i in 0 until 10) if (shuffled.substringAfter("[dialog]").let { it.indexOf("▶ Low Tide") in 0 until it.indexOf("Harbor Lights") }
            && "03:19" in shuffled.substringBefore("⇄")) break else shuffled = pass(host, 1)
        assertTrue(shuffled, "Low Tide" in shuffled.substringBefore("⇄") && "Harbor Lights" in shuffled.substringAfter("[dialog]"))
        // Repeat all: the last track's next is the first again.
        assertTrue(host.tap("↻"))
        assertTrue(host.tap("↻"))
        assertTrue(host.tap("⏭"))
        assertTrue(host.screen(), header(host, "Harbor Lights"))
        assertTrue(host.tap("⏭"))
        assertTrue(host.screen(), header(host, "Low Tide"))
    }

    /** The track menu's sleep timer set to `До конца трека` (its line shows), then the track sought near its end. */
    private fun timerToTheTracksEndThenNearIt(host: ContentHost) {
        assertTrue(host.tap("Rounded.MoreVert"))
        assertTrue(screenWith(host, "Меню трека"), host.tap("Меню трека"))
        assertTrue(screenWith(host, "Таймер сна"), host.tap("Таймер сна"))
        assertTrue(screenWith(host, "До конца трека"), host.tap("До конца трека"))
        assertTrue(pass(host, 1, "Таймер сна: до конца трека").let { "Таймер сна: до конца трека" in it })
        assertTrue(host.drag(0.98f))
    }

    @Test
    fun theSleepTimerToTheTracksEndPausesAtItsEnd() = withPlayer { _, host ->
        pass(host, 1, "04:25")
        // Sought near its end, the track ends: the player is paused on the next one and the timer is gone.
        timerToTheTracksEndThenNearIt(host)
        val paused = pass(host, 10, "Low Tide")
        assertTrue(paused, "▶" in paused && "Rounded.PlayArrow" in paused && "Таймер сна:" !in paused)
        assertTrue(host.tap("▶"))
        val played = pass(host, 3)
        assertTrue(played, "⏸" in played && "00:0" in played && "Таймер сна:" !in played)
    }

    @Test
    fun theSleepTimerToTheTracksEndPausesAtItsEndOnRepeatOne() = withPlayer { _, host ->
        pass(host, 1, "04:25")
        // Repeat one, then the timer: the track ends and plays again from its start, where the player is paused.
        assertTrue(host.tap("↻"))
        timerToTheTracksEndThenNearIt(host)
        val paused = pass(host, 10, "Rounded.PlayArrow")
        assertTrue(paused, "Harbor Lights" in paused.substringBefore("⇄") && "▶" in paused && "00:0" in paused && "Таймер сна:" !in paused)
        assertTrue(host.tap("▶"))
        val played = pass(host, 3)
        assertTrue(played, "⏸" in played && "00:0" in played && "Таймер сна:" !in played)
    }

    @Test
    fun theWidgetShowsThePlayingTrackAndItsButtonsLikeItAndGoToTheNext() = withPlayer("fan@example.org") { _, host ->
        pass(host, 4, "04:25")
        librarySettled()
        val home = HomeScreen()
        assertTrue(home.tap("like"))
        val liked = widgetShows(home, "Harbor Lights — North Harbor", "/ 4:25", "⏸", "♥ liked")
        assertTrue(liked, "Harbor Lights — North Harbor | Harbor lights are calling home | 0:0" in liked && "/ 4:25 | ⏸ | ♥ liked" in liked)
        assertTrue(home.tap("next"))
        // The whole line of the next track (its title, lyric line, length, play state and heart come as the player moves on).
        val next = widgetShows(home, "Low Tide — North Harbor |  | ", "/ 3:19", "⏸", "♡")
        assertTrue(next, "Low Tide — North Harbor |  | 0:0" in next && "/ 3:19 | ⏸ | ♡" in next)
    }

    @Test
    fun thePausedPlayersHeartsReachTheWidgetBothWays() = withPlayer("fan@example.org") { _, host ->
        // Once the library's favourites are known, the deck's heart takes taps.
        pass(host, 10, "[tap] Button: ♡")
        librarySettled()
        assertTrue(host.tap("⏸"))
        val home = HomeScreen()
        assertTrue(widgetShows(home, "▶ | ♡").let { "▶ | ♡" in it })
        // The deck's heart likes it; the lyrics panel's heart takes the like back.
        assertTrue(host.screen(), host.tap("♡"))
        val liked = widgetShows(home, "▶ | ♥ liked")
        assertTrue(liked, "▶ | ♥ liked" in liked)
        assertTrue(host.tap("Текст песни"))
        screenWith(host, "✕")
        assertTrue(host.tap("♥"))
        val unliked = widgetShows(home, "▶ | ♡")
        assertTrue(unliked, "▶ | ♡" in unliked)
    }

    @Test
    fun anotherAppsMusicPausesThePlayer() = withPlayer { _, host ->
        // Past 15 s of the device's clock, as a route change (none here since its start) holds a pause back until then.
        assertTrue(pass(host, 15, "00:15").let { "⏸" in it })
        // The device lists another app's music beside the app's own: after the debounce the player pauses.
        Device().audio(listOf("music", "music"))
        val paused = pass(host, 1, "Rounded.PlayArrow")
        assertTrue(paused, "▶" in paused && "Rounded.PlayArrow" in paused)
    }

    @Test
    fun aTrackPausedPartwayGoesOnFromThereWhenPlayedAgain() = withPlayer("resume@example.org") { _, host ->
        pass(host, 30, "00:30")
        assertTrue(host.tap("Rounded.Pause"))
        // The backend keeps where it was paused, under the track's id as the search gave it.
        val id = (RuntimeEnvironment.getApplication() as AoiApplication).repository.currentTrack()!!.id
        val api = runBlocking { music.aoi.shared.di.BackendApiFactory.create(server.baseUrl, accessToken =
            music.aoi.shared.di.BackendApiFactory.create(server.baseUrl).authGoogle(music.aoi.shared.api.GoogleAuthRequestDto("resume@example.org")).tokens.accessToken) }
        val end = System.currentTimeMillis() + 5000
        while (runBlocking { api.getTrackPositions(listOf(id)) }.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        val saved = runBlocking { api.getTrackPositions(listOf(id)) }
        assertTrue(saved.toString(), saved.single().positionMs in 30_000L..31_000L)
        // Played on from the pause and left for the next track, the backend keeps where it was left (the buttons show
        // the pause once the player's watchdog refreshes them: a second of the player's time).
        pass(host, 1, "▶")
        assertTrue(host.tap("▶"))
        assertTrue(pass(host, 5, "00:35").let { "00:35" in it && "⏸" in it })
        // Played again (the next track, then back to it), it goes on from there.
        assertTrue(host.tap("⏭"))
        assertTrue(header(host, "Low Tide"))
        val until = System.currentTimeMillis() + 5000
        while (runBlocking { api.getTrackPositions(listOf(id)) }.single().positionMs < 35_000L && System.currentTimeMillis() < until) Thread.sleep(50)
        val left = runBlocking { api.getTrackPositions(listOf(id)) }
        assertTrue(left.toString(), left.single().positionMs in 35_000L..36_000L)
        assertTrue(host.tap("⏮"))
        val resumed = pass(host, 0, "00:3")
        assertTrue(resumed, "Harbor Lights" in resumed.substringBefore("⇄") && "00:3" in resumed)
        // Left for the next again, then started as a new queue from the list it was played from (Поиск's Треки), it goes on from there too.
        assertTrue(host.tap("⏭"))
        assertTrue(header(host, "Low Tide") && host.tap("AutoMirrored.Rounded.ArrowBack"))
        assertTrue(screenWith(host, "Треки"), host.tap("Harbor Lights"))
        val again = pass(host, 1, "00:3")
        assertTrue(again, "Harbor Lights" in again.substringBefore("⇄") && "00:3" in again)
        // Sought near its end (4:25), it plays to its end by itself and the next follows: the backend keeps 0 for it
        // (or nothing), and played again (back from the next: ⏮ starts the next again, ⏮ goes back) it starts from its beginning.
        assertTrue(host.drag(0.97f))
        pass(host, 8)
        assertTrue(header(host, "Low Tide"))
        val endedBy = System.currentTimeMillis() + 5000
        while (runBlocking { api.getTrackPositions(listOf(id)) }.any { it.positionMs > 0 } && System.currentTimeMillis() < endedBy) Thread.sleep(50)
        val ended = runBlocking { api.getTrackPositions(listOf(id)) }
        assertTrue(ended.toString(), ended.all { it.positionMs == 0L })
        pass(host, 4)
        assertTrue(host.tap("⏮"))
        assertTrue(host.tap("⏮"))
        // The saved position's fetch is through (there is none to seek to) before the player is looked at.
        Thread.sleep(1000)
        val restarted = pass(host, 0, "Harbor Lights")
        assertTrue(restarted, "Harbor Lights" in restarted.substringBefore("⇄") && "00:00" in restarted)
    }

    /**
     * Waits (up to 10 s) until the library's sign-in refreshes are through: a like made while the second is under way is
     * overwritten by what it fetched before the like (the deck's heart takes taps once the first is through).
     */
    private fun librarySettled() {
        val store = (RuntimeEnvironment.getApplication() as AoiApplication).repository.historyTracker!!
        val end = System.currentTimeMillis() + 10000
        var quiet = 0
        while (quiet < 5 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            quiet = if (store.isSyncingFlow.value && !store.refreshingFlow.value) quiet + 1 else 0
            Thread.sleep(50)
        }
    }

    /** What the home screen's widget shows once it shows all of [parts] (its state comes in steps), or after 10 s (the player's time moving on). */
    private fun widgetShows(home: HomeScreen, vararg parts: String): String {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            val shown = home.shows()
            if (parts.all { it in shown } || System.currentTimeMillis() > end) return shown
            Thread.sleep(20)
        }
    }

    /** Whether the player's header comes to show [title] within 5 s of the player's time (the queue sheet below it may show it anyway). */
    private fun header(host: ContentHost, title: String): Boolean =
        (0 until 5).any { title in pass(host, 1).substringBefore("⇄") }
}
