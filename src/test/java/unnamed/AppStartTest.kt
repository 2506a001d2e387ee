/*
 * Reruns AoiApplication.onCreate within one Robolectric process to check start-up work against a
 * BackendStubServer. One test stores a session whose access token is already past. It expects
 * onCreate to refresh the token in the background and polls until the profile appears. The other
 * test plants a low-memory exit record in the shadow ActivityManager and reads the crash
 * reporter's pending report file. The @After hook clears the API property, the stored session and
 * the report file, since the application and its store persist between tests.
 */
package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import com.talvador.music.AoiApplication
import java.time.Instant
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager

/** What the Application does at each start (its onCreate run again, as a new process would). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Each test instance starts its own stub server, which stop closes.
     */
    private val server = BackendStubServer().start()
    private val app = RuntimeEnvironment.getApplication() as AoiApplication

    @After
    fun stop() = runBlocking {
        System.clearProperty("aoi.api.url")
        app.store.clearSession()
        app.crashReporter?.pendingReportFile?.delete()
        server.close()
    }

    @Test
    fun aStoredSessionWhoseTokenRanOutIsRefreshedAtStart() = runBlocking {
        System.setProperty("aoi.api.url", server.baseUrl)
        val signedIn = BackendApiFactory.create(server.baseUrl).authGoogle(GoogleAuthRequestDto("yuki@example.org"))
        // The access token ran out while the app was closed.
        app.store.applyAuthResponse(
            signedIn.copy(tokens = signedIn.tokens.copy(accessTokenExpiresAt = Instant.now().minusSeconds(60).toString())),
        )
        // An expired token is not handed out, so only a refresh during start can yield a valid
        // one.
        assertNull(app.store.getValidToken())

        app.onCreate()
        val deadline = System.currentTimeMillis() + 10_000
        // The refresh does not block onCreate, so the profile is polled for up to 10 s.
        while (app.store.currentProfile() == null && System.currentTimeMillis() < deadline) Thread.sleep(50)

        assertEquals("Yuki", app.store.currentProfile()?.displayName)
        val token = app.store.getValidToken()
        assertNotNull(token)
        // A different token from the stored one, which the backend then accepts for the same user.
        assertNotEquals(signedIn.tokens.accessToken, token)
        assertEquals("yuki", BackendApiFactory.create(server.baseUrl, accessToken = token).authMe().user.handle)
    }

    @Test
    fun aLowMemoryExitOfTheLastRunIsKeptAsAReportOnce() {
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Records one exit for this package name, which onCreate reads at start.
        shadowOf(manager).addApplicationExitInfo(
            ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(app.packageName)
                .setPid(4242)
                .setReason(ApplicationExitInfo.REASON_LOW_MEMORY)
                .setTimestamp(1_700_000_000_000L)
                .setPss(51_200)
                .setRss(102_400)
                .setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
                .setDescription("lmk\nkill")
                .build(),
        )

        app.onCreate()
        val report = JSONObject(app.crashReporter!!.pendingReportFile.readText())
        assertEquals("ProcessExit", report.getString("exceptionType"))
        assertEquals(1_700_000_000_000L, report.getLong("capturedAtEpochMs"))
        // pss and rss appear in the message in KB exactly as given, 51200 and 102400.
        assertTrue(report.getString("message"), report.getString("message").startsWith("reason=LOW_MEMORY pss=51200KB rss=102400KB"))
        // The line break in the description becomes a space in the stack trace text.
        assertEquals("reason=LOW_MEMORY desc=lmk kill", report.getString("stackTrace"))

        // The same exit is not reported again at the next start.
        app.crashReporter!!.pendingReportFile.delete()
        // The exit is still recorded in the shadow, yet this start writes no new report file.
        app.onCreate()
        assertTrue(!app.crashReporter!!.pendingReportFile.exists())
    }
}
