/*
 * Composes ParcelAndComposeUtils.StatsContent in a ContentHost for a library store on a
 * BackendStubServer and presses its only Button. With nothing liked, the screen must show the link
 * error. After one liked track, the press must start a chooser whose wrapped intent's text ends
 * with /stats/stats.
 */
package unnamed

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.ClickableElement
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.LibraryTrackWriteDto
import music.aoi.start.screenWith
import music.aoi.stub.BackendStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The listening statistics screen's share button (ParcelAndComposeUtils.StatsContent, its list's share item), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StatsShareTest {
    @Test
    fun theShareButtonOpensTheShareSheetWithTheLinkOrTellsWhyNot() {
        BackendStubServer().start().use { server ->
            val store = server.libraryStoreFor("stats@example.org")
            val activity = Robolectric.buildActivity(EventSourceHolder::class.java).setup().get()
            val host = ContentHost(activity)
            activity.setContentView(host)
            @Suppress("UNCHECKED_CAST")
            host.setContent(composableLambdaInstance(1, true) @Composable {
                ParcelAndComposeUtils.StatsContent(store, store.backendApi, true, {}, {}, xm2.of(currentComposer), 0)
            } as Function2<Composer, Int, Unit>)
            ShadowLooper.idleMainLooper()
            // Finds the single node of kind Button and calls its single ClickableElement's onClick
            // directly; single fails if a second button or click handler appears.
            fun share() = host.root.walk().single { it.kind == "Button" }.elements.filterIsInstance<ClickableElement>().single().onClick()

            // Nothing liked yet: the backend gives no link, and the screen says so.
            share()
            // host.screen() is the failure message, so a failed check shows what was on screen.
            assertTrue(host.screen(), "Не удалось создать ссылку" in screenWith(host, "Не удалось создать ссылку"))

            // Liking one track is what lets the backend return a link on the next press.
            runBlocking { store.backendApi.likeTrack(LibraryTrackWriteDto(id = "tr-4", title = "")) }
            share()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            var started: Intent? = null
            val end = System.currentTimeMillis() + 5000
            // The share finishes later than the click, so the loop idles the main looper and polls
            // nextStartedActivity every 20 ms for up to 5 s. On timeout started stays null and the
            // !! below fails.
            while (started == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                started = app.nextStartedActivity
                Thread.sleep(20)
            }
            assertEquals(Intent.ACTION_CHOOSER, started!!.action)
            val sent = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            // Only the path ending is checked, since the start of the link depends on the server.
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/stats/stats"))
        }
    }
}
