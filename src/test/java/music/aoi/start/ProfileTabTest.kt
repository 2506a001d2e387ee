/*
 * Runs the profile tab's flows in Robolectric against a fresh stub backend for each test.
 * onProfileTab points the app at the stub through the aoi.api.url property, signs in through the
 * launch screen's Google button, makes sure a profile is stored, opens the profile tab and passes
 * the host and server to the test body. Each test drives the screen by taps and typing, then
 * checks the result both in the screen text and on the backend, through OtherUser or the store's
 * own API. Process-wide state is set before the launch and reset in finally, because the
 * application and its settings store persist between tests: the system property, the linker's
 * token, the session, the stored profile and the read ids.
 */
package music.aoi.start

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.ClickableElement
import androidx.datastore.preferences.core.edit
import com.talvador.music.AoiApplication
import io.ktor.http.Url
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.api.HistoryMutationRequestDto
import music.aoi.shared.api.LibraryTrackWriteDto
import music.aoi.shared.api.PlaylistMutationRequestDto
import music.aoi.shared.api.ProfileUpdateRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.shared.di.HttpClientFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AuthSessionManager
import unnamed.CodeHolder
import unnamed.ContentHost
import unnamed.GoogleAccountLinker
import unnamed.PreferenceKeys
import unnamed.SocialApiClient

/** The profile tab's routes, reached by a user signed in with Google through the launch screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    /**
     * A getter, so each use reads the current Robolectric application rather than one captured
     * when the test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AoiApplication
    /**
     * Set by onProfileTab at launch; the upload tests need it to answer the document picker
     * through Device.pick.
     */
    private lateinit var activity: Activity

    /** A second user of the backend (signed in on their own), as the friend's side of the tests. */
    private class OtherUser(server: BackendStubServer, email: String) {
        /**
         * The lambda reads token only when a request goes out, and by then the next line has
         * filled it, even though token is declared after api.
         */
        val api: BackendApi = BackendApiFactory.create(baseUrl = server.baseUrl, tokenProvider = { token })
        /**
         * Each OtherUser signs in again through the stub's Google endpoint, so building one for an
         * existing email gives a second client for that same account.
         */
        val token: String = runBlocking { BackendApiFactory.create(baseUrl = server.baseUrl).authGoogle(GoogleAuthRequestDto(email)).tokens.accessToken }
        /**
         * The social client is aimed at the same base URL as api and sends the same bearer token.
         */
        val social = SocialApiClient(HttpClientFactory.create(tokenProvider = { token }), Url(api.baseUrlString))
    }

    /** Signs in as listener@example.org through the launch screen, opens the profile tab and runs [block] on it. */
    private fun onProfileTab(block: (ContentHost, BackendStubServer) -> Unit) {
        // A new stub for every test, so users, friendships, uploads and notifications never carry
        // over from one test to the next.
        BackendStubServer().start().use { server ->
            System.setProperty("aoi.api.url", server.baseUrl)
            // The email here is the account the profile tab later shows as Listener @listener;
            // finally resets it to null.
            GoogleAccountLinker.deviceIdToken = "listener@example.org"
            // Runs before the launch so that a session left in the store by an earlier test cannot
            // skip the launch screen.
            signOut()
            // Kept in the field as well as locally; finally finishes it through the local
            // reference.
            val activity = launch("").also { this.activity = it }
            try {
                val host = host(activity.window.decorView)!!
                screenWith(host, "Войти через Google")
                assertTrue(host.tap("Войти через Google"))
                screenWith(host, "Главная")
                // The profile the sign-in keeps on the device (the start's sign-in stores it; kept here where it has not).
                runBlocking {
                    // Writes a profile only when none is stored, using the backend's authMe answer
                    // (display name and handle), so the profile tab has something to show.
                    if (app.store.profileFlow.first() == null) {
                        val user = app.store.createBackendApi("", null, null).authMe().user
                        app.store.dataStore.edit { it[PreferenceKeys.userProfileJson] = AuthSessionManager.serializeProfile(CodeHolder(user.displayName, handle = user.handle)) }
                    }
                }
                assertTrue(host.tap("Профиль"))
                val profile = screenWith(host, "Listener")
                assertTrue(profile, "Listener" in profile && "@listener" in profile)
                // Runs only after the profile tab shows Listener and @listener, so every test
                // starts from the same screen.
                block(host, server)
            } finally {
                // The cleanup order mirrors the setup, and signOut comes last so the next test's
                // launch finds no session.
                activity.finish()
                GoogleAccountLinker.deviceIdToken = null
                System.clearProperty("aoi.api.url")
                signOut()
            }
        }
    }

    /** The settings store outlives a test: no session, the launch screen next, no stored profile. */
    private fun signOut() = runBlocking {
        app.store.clearSession()
        app.store.setAuthenticated(false)
        // Read notification ids are dropped as well, so the inbox test starts with every item
        // unread.
        app.store.dataStore.edit { it.remove(PreferenceKeys.userProfileJson); it.remove(PreferenceKeys.readNotificationIdsJson) }
    }

    @Test
    fun theEditorRefusesABadHandleAndSavesAGoodOneWithNameAndBio() = onProfileTab { host, _ ->
        assertTrue(host.tap("Редактировать профиль"))
        screenWith(host, "Редактирование профиля")
        // && short-circuits: a failed tap skips the typing and the save, and the assertion then
        // fails.
        assertTrue(host.tap("Ник") && host.type("Bad Handle!") && host.tap("Сохранить"))
        val refused = screenWith(host, "Не удалось сохранить профиль")
        // The refused handle shows only the generic save failure, with no message about the handle
        // itself.
        assertTrue(refused, "Не удалось сохранить профиль. Проверь подключение." in refused)
        assertTrue(host.tap("Ник") && host.type("night_owl"))
        assertTrue(host.tap("Имя") && host.type("Night Owl"))
        assertTrue(host.tap("О себе") && host.type("Слушаю синтвейв ночью"))
        assertTrue(host.tap("Сохранить"))
        val saved = screenWith(host, "@night_owl")
        // The editor is closed once none of the screen text contains Редактирование.
        assertTrue(saved, "Night Owl" in saved && "@night_owl" in saved && "Слушаю синтвейв ночью" in saved && "Редактирование" !in saved)
    }

    @Test
    fun theEditorRefusesANameOrBioThatTheTextRulesRefuse() = onProfileTab { host, _ ->
        assertTrue(host.tap("Редактировать профиль"))
        screenWith(host, "Редактирование профиля")
        // A name holding a link is refused on the device with a specific message, unlike the
        // handle's generic failure.
        assertTrue(host.tap("Имя") && host.type("Listener t.me/x") && host.tap("Сохранить"))
        assertTrue(host.screen(), "Имя не может содержать ссылки, email или телефон." in screenWith(host, "Имя не может"))
        assertTrue(host.tap("Имя") && host.type("Night Owl") && host.tap("О себе") && host.type("<b>hi</b>") && host.tap("Сохранить"))
        assertTrue(host.screen(), "Описание не может содержать HTML или ссылки javascript:." in screenWith(host, "Описание не может"))
        // The backend still holds the old display name, so neither refused save changed it.
        assertTrue(runBlocking { app.store.createBackendApi("", null, null).authMe() }.user.displayName == "Listener")
    }

    @Test
    fun userSearchFindsASecondUserByHandleAndSendsARequest() = onProfileTab { host, server ->
        val friend = OtherUser(server, "friend@example.org")
        assertTrue(host.tap("Поиск пользователей"))
        screenWith(host, "Найти")
        assertTrue(host.tap("Ник или ID") && host.type("@friend") && host.tap("Найти"))
        val found = screenWith(host, "Friend @friend")
        assertTrue(found, "Friend @friend" in found)
        assertTrue(host.tap("Добавить в друзья"))
        assertTrue(screenWith(host, "Заявка отправлена").contains("Заявка отправлена"))
        // The request is checked from the friend's side: their incoming requests list a sender
        // with handle listener.
        assertTrue(runBlocking { friend.social.getFriendRequests() }.any { it.handle == "listener" })
    }

    @Test
    fun aRequestAcceptedMakesAFriendWhoseProfileAndPublicPlaylistOpen() = onProfileTab { host, server ->
        val friend = OtherUser(server, "friend@example.org")
        runBlocking {
            friend.api.createLibraryPlaylist(PlaylistMutationRequestDto("Road Songs", isPublic = true))
            friend.api.updateProfile(ProfileUpdateRequestDto(bio = "Night walks and synths"))
            // The request goes to this user's id, taken from the app's stored session, so it
            // arrives before the Заявки screen is opened.
            friend.social.addFriend(app.store.getSession()!!.userId)
        }
        assertTrue(host.tap("Заявки в друзья"))
        assertTrue(screenWith(host, "@friend").contains("Friend @friend"))
        assertTrue(host.tap("Принять"))
        val accepted = screenWith(host, "Заявка принята")
        assertTrue(accepted, "Заявка принята" in accepted && "Friend @friend" !in accepted)
        assertTrue(host.tap("Назад"))
        screenWith(host, "Мои треки")
        assertTrue(host.tap("Друзья"))
        screenWith(host, "Ваши друзья")
        assertTrue(host.tap("Friend"))
        val profile = screenWith(host, "Публичных плейлистов")
        assertTrue(profile, "Friend" in profile && "@friend" in profile && "Night walks and synths" in profile && "Публичных плейлистов: 1" in profile)
        assertTrue(host.tap("Road Songs"))
        // The friend's public playlist opens with its title, its public mark and a count of 0
        // tracks.
        assertTrue(screenWith(host, "Публичный").contains("Road Songs\nПубличный · 0 треков"))
    }

    @Test
    fun theFriendsListOpensItsRequestsKeepsANoteAsTheFriendsNameAndRemovesTheFriend() = onProfileTab { host, server ->
        val friend = OtherUser(server, "friend@example.org")
        // Each call builds a new listener client, so the friends list is read fresh from the
        // backend every time.
        val mine = { runBlocking { OtherUser(server, "listener@example.org").social.getFriends() } }
        assertTrue(host.tap("Друзья"))
        screenWith(host, "Пока нет друзей")
        // The request is sent only after the empty friends list has shown, so the Запросы card
        // must appear on a screen that is already open.
        runBlocking { friend.social.addFriend(app.store.getSession()!!.userId) }
        // The Поиск card, tapped on its node: a tap by the word reaches the bottom bar's Поиск, shown after it.
        host.root.walk().first { it.kind == "Card" && it.text == "Поиск" }.elements.filterIsInstance<ClickableElement>().single().onClick()
        assertTrue(screenWith(host, "Найти").contains("Поиск пользователей") && host.tap("Назад"))
        screenWith(host, "Card: Запросы")
        assertTrue(host.tap("Запросы"))
        screenWith(host, "Принять")
        assertTrue(host.tap("Принять"))
        screenWith(host, "Заявка принята")
        assertTrue(host.tap("Назад"))
        screenWith(host, "Ваши друзья")
        // The text typed on the friends list is stored as the friend's note, and the row then
        // shows it in place of Friend.
        assertTrue(host.type("Ночной друг"))
        assertTrue(host.screen(), "[tap] Ночной друг" in screenWith(host, "[tap] Ночной друг"))
        // The backend keeps the note as localDisplayName on the friend entry.
        assertTrue(mine().single().localDisplayName == "Ночной друг")
        assertTrue(host.tap("Rounded.Delete"))
        assertTrue(host.screen(), "Ночной друг" !in screenWith(host, "Пока нет друзей"))
        // After Rounded.Delete the backend lists no friends, not just an empty screen.
        assertTrue(mine().isEmpty())
    }

    @Test
    fun anInboxItemTappedIsReadAndStaysReadOnReopening() = onProfileTab { host, server ->
        runBlocking { OtherUser(server, "friend@example.org").social.addFriend(app.store.getSession()!!.userId) }
        assertTrue(host.tap("Уведомления"))
        val inbox = screenWith(host, "Заявка в друзья")
        // The friend request made a notification, listed as unread and tappable.
        assertTrue(inbox, "[unread] [tap]\n  Заявка в друзья" in inbox)
        assertTrue(host.tap("Заявка в друзья"))
        // The same row without the [unread] mark: tapping it marked it read.
        assertTrue(screenWith(host, "\n[tap]\n  Заявка в друзья").contains("\n[tap]\n  Заявка в друзья"))
        assertTrue(host.tap("Назад"))
        screenWith(host, "Мои треки")
        assertTrue(host.tap("Уведомления"))
        val reopened = screenWith(host, "Добро пожаловать")
        // After reopening, the tapped item stays read while the welcome item is still unread.
        assertTrue(reopened, "\n[tap]\n  Заявка в друзья" in reopened && "[unread] [tap]\n  Добро пожаловать" in reopened)
        // The device keeps the read ids for the next start (InitialRefreshJob reads them back): the tapped one, then all of them.
        val (request, welcome) = runBlocking { app.store.createBackendApi("", null, null).notificationsInbox() }.items.partition { it.title == "Заявка в друзья" }
        // Only the tapped item's id is stored at first; after Прочитать все every inbox id is.
        assertTrue(storedReadIds(host) { it == request.map { n -> n.id }.toSet() })
        assertTrue(host.tap("Прочитать все"))
        assertTrue(storedReadIds(host) { it == (request + welcome).map { n -> n.id }.toSet() })
    }

    /** Whether the read ids the app's settings hold come to satisfy [check] within 5 s. */
    private fun storedReadIds(host: ContentHost, check: (Set<String>) -> Boolean): Boolean {
        // Five seconds of wall-clock time, after which false is returned instead of throwing.
        val end = System.currentTimeMillis() + 5000
        // Each pass reads the ids again from the app's data store through LibrarySettings, so a
        // later write is seen.
        while (!check(runBlocking { unnamed.LibrarySettings(app.store.dataStore).loadReadIds() })) {
            if (System.currentTimeMillis() > end) return false
            // An empty target lets the screen, and the app's work behind it, move on between
            // reads.
            screenWith(host, "")
            Thread.sleep(20)
        }
        return true
    }

    @Test
    fun addingAFriendTwiceShowsTheBackendsRefusal() = onProfileTab { host, server ->
        val friend = OtherUser(server, "friend@example.org")
        runBlocking {
            friend.social.addFriend(app.store.getSession()!!.userId)
            // The listener accepts through the backend, so by the time the UI sends a request the
            // two are already friends.
            OtherUser(server, "listener@example.org").social.respondToFriendRequest(friend.api.authMe().user.id, "accept")
        }
        assertTrue(host.tap("Поиск пользователей"))
        screenWith(host, "Найти")
        assertTrue(host.tap("Ник или ID") && host.type("@friend") && host.tap("Найти"))
        screenWith(host, "Friend @friend")
        assertTrue(host.tap("Добавить в друзья"))
        val refused = screenWith(host, "Вы уже друзья.")
        // The backend's refusal text is shown and the success message is not.
        assertTrue(refused, "Вы уже друзья." in refused && "Заявка отправлена" !in refused)
    }

    @Test
    fun statsCountTheUsersLikesAndListeningTime() = onProfileTab { host, _ ->
        runBlocking {
            val api = app.store.createBackendApi("", null, null)
            api.likeTrack(LibraryTrackWriteDto(id = "up:1", title = "Night Signal"))
            api.likeTrack(LibraryTrackWriteDto(id = "up:2", title = "Glass Rooms"))
            // 3600 listened seconds is 60 minutes, which the stats show as 1 ч 0 мин; the two
            // likes show as Лайкнуто 2.
            api.addLibraryHistory(HistoryMutationRequestDto(LibraryTrackWriteDto(id = "up:1", title = "Night Signal"), listenedSeconds = 3600))
        }
        assertTrue(host.tap("Статистика"))
        val stats = screenWith(host, "1 ч 0 мин")
        assertTrue(stats, "Всего\n1 ч 0 мин" in stats && "Лайкнуто\n2" in stats)
    }

    @Test
    fun theStatsShareButtonTappedByItsIconsNameSharesTheBackendsLinkOnceThereIsALike() = onProfileTab { host, server ->
        assertTrue(host.tap("Статистика"))
        screenWith(host, "Первый прослушанный трек")
        // Nothing liked: the backend gives no link.
        assertTrue(host.tap("e45.f"))
        // With nothing liked the backend gives no link, and the screen says so.
        assertTrue(host.screen(), "Не удалось создать ссылку" in screenWith(host, "Не удалось создать ссылку"))
        runBlocking { app.store.createBackendApi("", null, null).likeTrack(LibraryTrackWriteDto(id = "up:1", title = "Night Signal")) }
        assertTrue(host.tap("e45.f"))
        // Polls up to 100 times, 50 ms apart with the main looper idled each time, for the next
        // started activity, and takes the intent carried in its EXTRA_INTENT.
        val shared = (1..100).firstNotNullOfOrNull { Thread.sleep(50); ShadowLooper.idleMainLooper(); shadowOf(app).nextStartedActivity?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) }
        // The shared text is a fixed line followed by the stub's base URL and /stats/listener.
        assertEquals("Мои итоги в Aoi Music\n${server.baseUrl}/stats/listener", shared?.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun statsShowTheFavouriteTimeAndTheNewReleasesListened() = onProfileTab { host, _ ->
        fun slot() = java.time.ZonedDateTime.now(java.time.ZoneId.of("Europe/Moscow")).hour / 4 * 4
        // slot() floors the Moscow hour to a multiple of 4, so 14 gives 12 and the label
        // 12:00–16:00. It is read before and after the listen in case the hour crosses a slot
        // boundary between the two reads.
        val before = slot()
        runBlocking {
            val api = app.store.createBackendApi("", null, null)
            val release = api.getGlobalNewReleasesPlaylist(30, 100).items.first().track
            // The listen carries the release's id, provider and provider id, which ties it to that
            // new release; 600 seconds is ten minutes.
            api.addLibraryHistory(HistoryMutationRequestDto(LibraryTrackWriteDto(id = release.id, provider = release.provider,
                providerId = release.providerId, title = release.title), listenedSeconds = 600))
        }
        // The one listen's 4-hour slot in Moscow time (the slot when it was recorded).
        val slots = setOf(before, slot()).map { "Любимое время\n%02d:00–%02d:00".format(it, it + 4) }
        assertTrue(host.tap("Статистика"))
        val stats = screenWith(host, "Новинок прослушано\n1")
        // Either recorded slot is accepted, together with exactly one new release listened.
        assertTrue(stats, slots.any { it in stats } && "Новинок прослушано\n1" in stats)
    }

    @Test
    fun ownTracksListTwoUploadsOpenVersionsAndDeleteOne() = onProfileTab { host, _ ->
        assertTrue(host.tap("Мои треки"))
        screenWith(host, "Загрузить трек")
        // Each through the upload form, its file answered to the document picker as the start's `pick` does.
        val device = Device()
        for (title in listOf("Morning Demo", "Evening Demo")) {
            // The file holds 2048 bytes, each its index cast to a byte. createTempFile adds
            // characters to the prefix, so the screen is then waited on for file.name.
            val file = File.createTempFile(title.replace(' ', '_'), ".mp3").apply { writeBytes(ByteArray(2048) { it.toByte() }); deleteOnExit() }
            assertTrue(host.tap("Загрузить трек"))
            screenWith(host, "Выбрать аудиофайл", device)
            assertTrue(host.tap("Выбрать аудиофайл"))
            screenWith(host, "-", device)
            assertTrue(device.pick(activity, file))
            screenWith(host, file.name, device)
            assertTrue(host.tap("Название") && host.type(title) && host.tap("Артист") && host.type("Listener") && host.tap("Загрузить"))
            // Each upload is done once its title — artist row shows on the list.
            screenWith(host, "$title — Listener", device)
        }
        val list = host.screen()
        assertTrue(list, "Morning Demo — Listener" in list && "Evening Demo — Listener" in list)
        // The first Версии on the screen belongs to Evening Demo, as the heading then shows.
        assertTrue(host.tap("Версии"))
        val versions = screenWith(host, "Версии: Evening Demo")
        assertTrue(versions, "Качество" in versions && "Других версий нет" in versions)
        assertTrue(host.tap("Удалить"))
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s until the deleted row leaves the list.
        while ("Evening Demo — Listener" in host.screen() && System.currentTimeMillis() < end) screenWith(host, "-")
        val left = host.screen()
        assertTrue(left, "Morning Demo — Listener" in left)
        // Only Evening Demo was deleted; Morning Demo is still listed.
        assertFalse(left, "Evening Demo — Listener" in left)
    }

    @Test
    fun anUploadsCoverIsRefusedOverFiveMegabytesOrOfAnotherTypeElseSentWithIt() = onProfileTab { host, server ->
        assertTrue(host.tap("Мои треки"))
        screenWith(host, "Загрузить трек")
        val device = Device()
        val dir = kotlin.io.path.createTempDirectory().toFile().apply { deleteOnExit() }
        // Writes a zero-filled file of the given size into the temp directory, taps the button and
        // answers the picker with that file.
        fun pick(button: String, name: String, size: Int) {
            assertTrue(host.tap(button))
            screenWith(host, "-", device)
            assertTrue(device.pick(activity, File(dir, name).apply { writeBytes(ByteArray(size)); deleteOnExit() }))
        }
        assertTrue(host.tap("Загрузить трек"))
        screenWith(host, "Выбрать аудиофайл", device)
        pick("Выбрать аудиофайл", "cover-demo.mp3", 2048)
        screenWith(host, "cover-demo.mp3", device)
        assertTrue(host.tap("Название") && host.type("Cover Demo") && host.tap("Артист") && host.type("Listener"))
        // A GIF is refused when picked.
        pick("Выбрать обложку", "art.gif", 64)
        val refused = screenWith(host, "Обложка: только JPG, PNG или WebP", device)
        assertTrue(refused, "Обложка: только JPG, PNG или WebP" in refused && "Выбрать обложку" in refused)
        // 5 * 1024 * 1024 + 1 is 5,242,881 bytes, one over the limit. It is accepted when picked
        // and refused only when Загрузить is tapped.
        pick("Выбрать обложку", "big.png", 5 * 1024 * 1024 + 1)
        assertTrue(host.tap("Загрузить"))
        screenWith(host, "Обложка больше 5 МБ", device)
        // With a cover already held, the button reads Заменить обложку instead of Выбрать обложку.
        pick("Заменить обложку", "art.png", 64)
        assertTrue(host.tap("Загрузить"))
        screenWith(host, "Cover Demo — Listener", device)
        // The backend's only upload for this user is marked as having artwork, so the 64-byte PNG
        // was sent with it.
        assertTrue(runBlocking { OtherUser(server, "listener@example.org").api.listUserUploadedTracks(1).items.single().hasArtwork })
    }
}
