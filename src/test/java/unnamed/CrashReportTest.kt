/*
 * Drives the application's crash reporter against a stub backend. A crash is written as a JSON
 * report to a pending file that survives a failed send and is deleted by a successful one; a
 * main-thread stall goes to the same file, but only when no crash is waiting.
 */
package unnamed

import com.talvador.music.AoiApplication
import kotlinx.coroutines.runBlocking
import music.aoi.shared.di.BackendApiFactory
import music.aoi.stub.BackendStubServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A crash on a background thread is kept as a report by the handler the Application installs, then sent. */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server.
     */
    private val server = BackendStubServer().start()
    private val app = RuntimeEnvironment.getApplication() as AoiApplication
    private val reporter = app.crashReporter!!

    @After
    fun stop() {
        // The pending file is removed after each test so a report left by one is not read by the
        // next.
        reporter.pendingReportFile.delete()
        server.close()
    }

    @Test
    fun aCrashIsWrittenThenSentOnceTheBackendTakesIt() = runBlocking {
        // The uncaught exception runs the default handler on the dying thread, so join also waits
        // for the report to be written.
        val worker = Thread { throw IllegalStateException("decoder gone") }
        worker.name = "aoi-test-worker"
        worker.start()
        worker.join()

        val written = JSONObject(reporter.pendingReportFile.readText())
        assertEquals("java.lang.IllegalStateException", written.getString("exceptionType"))
        assertEquals("aoi-test-worker", written.getString("threadName"))
        assertTrue(written.getString("stackTrace").contains("=== memory ==="))
        // The crash also went on to the log buffer's handler.
        assertTrue(AppLogger.instance.snapshot().map { it as LogEntry }.any { it.message.contains("message=decoder gone") })

        // The backend is down: the report stays for the next try.
        val down = BackendApiFactory.create("http://127.0.0.1:1")
        // The unreachable port makes the send fail, and the report file is kept.
        reporter.flushPendingReport(down)
        assertTrue(reporter.pendingReportFile.exists())

        reporter.flushPendingReport(BackendApiFactory.create(server.baseUrl))
        assertTrue(!reporter.pendingReportFile.exists())
        // single fails unless the stub took exactly one report.
        val sent = server.backend.crashReports.single()
        assertEquals("decoder gone", sent.message)
        assertEquals("aoi-test-worker", sent.threadName)
    }

    @Test
    fun aStallIsReportedButNeverReplacesACrashWaitingToBeSent() {
        reporter.reportMainThreadStall("\tat main", 6_000, 0)
        val stall = JSONObject(reporter.pendingReportFile.readText())
        assertEquals("MainThreadStall", stall.getString("exceptionType"))
        assertEquals("main thread stalled for 6000ms", stall.getString("message"))

        reporter.writeCrashReport(Thread.currentThread(), IllegalStateException("first"))
        // This stall comes while the crash report is pending, so the file still holds the crash.
        reporter.reportMainThreadStall("\tat main", 9_000, 2_000)
        assertEquals("first", JSONObject(reporter.pendingReportFile.readText()).getString("message"))
    }
}
