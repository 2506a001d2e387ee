/*
 * Opens the lyrics report dialog in a Robolectric activity, with an API signed in to a
 * BackendStubServer. The test walks the send-your-own flow by tapping texts on screen. It checks
 * that the plain lyrics are filled into the text field, that both dialog callbacks fire after
 * sending, and that the server then reports a pending submission. Each screenWith call names the
 * text the next step expects.
 */
package unnamed

import androidx.compose.material3.TextFieldElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.runBlocking
import music.aoi.start.screenWith
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LyricsReportTest {
    @Test
    fun plainLyricsAreSentForTimingFromTheSendYourOwnMode() {
        BackendStubServer().start().use { server ->
            val api = runBlocking {
                val auth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("own@example.org"))
                BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
            }
            // setup() drives the activity through create, start and resume before ContentHost
            // becomes its content view.
            val activity = Robolectric.buildActivity(EventSourceHolder::class.java).setup().get()
            val host = ContentHost(activity)
            activity.setContentView(host)
            val plain = "Первая строка песни\nВторая строка песни"
            // Counts calls to the dialog's two callbacks; a completed send is expected to bring it
            // to 2.
            var closed = 0
            @Suppress("UNCHECKED_CAST")
            host.setContent(composableLambdaInstance(1, true) @Composable {
                // the player screen's order: the sheet's artist, then its title
                lyricsReportDialog(true, { closed++ }, api, "aoi", "trk-1", "Singer", "Song", null, null, 180, true, plain, null, true,
                    { closed++ }, xm2.of(currentComposer), 0)
            } as Function2<androidx.compose.runtime.Composer, Int, Unit>)
            // a track with lyrics opens on the report's reasons
            assertTrue(screenWith(host, "Что не так с текущим текстом?").contains("Что не так с текущим текстом?"))
            assertTrue(host.tap("Прислать свой"))
            screenWith(host, "Подставить plain")
            assertTrue(host.tap("Подставить plain"))
            screenWith(host, "Отправить этот текст")
            // The first TextFieldElement anywhere in the host's tree is the text to be sent, and
            // it must equal plain after the fill-in tap.
            val field = host.root.walk().flatMap { it.elements.asSequence() }.filterIsInstance<TextFieldElement>().first()
            assertEquals(plain, field.value)
            // plain-only lyrics are sent as they are, for the timing to be set
            assertTrue(host.tap("Отправить этот текст"))
            // Sending finishes asynchronously, so the main looper is idled for up to 5 s until
            // both callbacks have run.
            val end = System.currentTimeMillis() + 5000
            while (closed < 2 && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            assertEquals(2, closed)
            // The lookup by "Song" and "Singer", the dialog's title and artist, must show the
            // submission as pending on the server.
            assertTrue(runBlocking { api.aoiLyricsSubmissionStatus("Song", "Singer") }.hasPending)
            activity.finish()
        }
    }
}
