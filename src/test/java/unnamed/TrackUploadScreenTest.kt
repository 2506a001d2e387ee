/*
 * Runs the own-tracks and upload destinations in a NavHost with a Navigator on EventSourceHolder,
 * signed in on a BackendStubServer, and drives the form by tapping text. It checks the message for
 * a missing file, the document-picker intent and the picked file's name on screen. It then checks
 * that the two text fields supply title and artist, and that a finished upload returns to the list
 * and reaches the server with the file's 3000 bytes.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.TextFieldElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import java.io.File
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TrackUploadScreenTest {
    @Test
    fun thePickedFileIsUploadedWithItsTitleAndArtistAndTheScreenGoesBack() {
        BackendStubServer().start().use { server ->
            val api = runBlocking {
                // The API is built a second time with the access token from this sign-in, so the
                // screens upload to this account.
                val auth = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("own@example.org"))
                BackendApiFactory.create(server.baseUrl, accessToken = auth.tokens.accessToken)
            }
            val activity = Robolectric.buildActivity(EventSourceHolder::class.java).setup().get()
            val host = ContentHost(activity)
            activity.setContentView(host)
            val navigator = Navigator(activity)
            // Registers both routes. user-tracks is the start route passed to navHost below, and
            // each route gets a TrackRouteContent with different arguments.
            val builder: Function1<Any?, Any?> = { graph ->
                NavGraphUtils.addDestination(graph as NavGraphBuilder, "user-tracks", null, null, null, null, null,
                    ComposableLambda2(true, 553846423, TrackRouteContent(api, (activity.application as com.talvador.music.AoiApplication).repository, navigator, Options(0))), 254)
                NavGraphUtils.addDestination(graph, "user-track-upload", null, null, null, null, null,
                    ComposableLambda2(true, 741506392, TrackRouteContent(api, navigator, wm4.of<Any?>(null), Options(0))), 254)
            }
            @Suppress("UNCHECKED_CAST")
            host.setContent(composableLambdaInstance(1, true) @Composable {
                NavHosts.navHost(navigator, "user-tracks", null, null, null, null, null, null, null, null, null, builder)
            } as Function2<androidx.compose.runtime.Composer, Int, Unit>)
            // the own tracks' screen opens the form
            screenWith(host, "Мои треки")
            assertTrue(host.tap("Загрузить трек"))
            screenWith(host, "Выбрать аудиофайл")
            // nothing picked yet: the form says so
            assertTrue(host.tap("Загрузить"))
            // Pressing upload with no file must keep the form open and show its pick-a-file
            // message.
            assertTrue(screenWith(host, "Выберите аудиофайл").contains("Выберите аудиофайл"))

            // Writes 3000 bytes, the size that usedBytes must show at the end.
            val file = File(activity.cacheDir, "demo.mp3").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
            assertTrue(host.tap("Выбрать аудиофайл"))
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            // receiveResult answers the picker's own intent, and the result reaches the launcher's
            // callback through EventSourceHolder's result registry.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            screenWith(host, "demo.mp3")
            // Fields are taken in tree order: the first is the title and the second the artist, as
            // the final assertion expects.
            val fields = host.root.walk().flatMap { it.elements.asSequence() }.filterIsInstance<TextFieldElement>().toList()
            fields[0].onValueChange("Demo")
            fields[1].onValueChange("Me")
            // Idling lets the field changes recompose before upload is pressed.
            ShadowLooper.idleMainLooper()
            assertTrue(host.tap("Загрузить"))
            // A successful upload pops back to the own-tracks screen.
            assertTrue(screenWith(host, "Мои треки").contains("Мои треки"))
            val uploads = runBlocking { api.listUserUploadedTracks(1) }
            assertEquals(listOf("Demo" to "Me"), uploads.items.map { it.title to it.artistName })
            assertEquals(3000L, uploads.usedBytes)
            // The activity is finished before use closes the server.
            activity.finish()
        }
    }
}
