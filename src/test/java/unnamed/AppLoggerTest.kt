/*
 * Checks AppLogger's in-memory entries and its logcat-line filter. The first test clears the
 * shared entries list under its lock, logs four lines, then reads them back through snapshot and
 * formatLogs. The second feeds single lines to parseLine and checks which it keeps.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLoggerTest {
    @Test
    fun repeatsCollapseUnlessAThrowableComes() {
        // entries is shared by every test in the process, so it is emptied first while holding its
        // monitor.
        synchronized(AppLogger.entries) { AppLogger.entries.clear() }
        // Positions are masked, so these two are one message seen twice.
        AppLogger.instance.logInfo("Player", "stall pos=1200ms")
        AppLogger.instance.logInfo("Player", "stall pos=900ms")
        // Another level is another entry, and a throwable always starts a new one.
        AppLogger.instance.logWarning("Player", "stall pos=900ms", null)
        AppLogger.instance.logWarning("Player", "stall pos=900ms", IllegalStateException("boom"))

        val entries = AppLogger.instance.snapshot().map { it as LogEntry }
        // The two info lines merge into one entry with count 2. The plain warning and the warning
        // with a throwable stay separate, giving 2, 1, 1.
        assertEquals(listOf(2, 1, 1), entries.map { it.count })
        assertNull(entries[1].stackTrace)
        assertTrue(entries[2].stackTrace!!.contains("boom"))
        // The merged entry keeps the first text seen, 1200ms, in the formatted output.
        assertTrue(AppLogger.formatLogs("test", entries).contains("I/Player: stall pos=1200ms"))
    }

    @Test
    fun logcatLinesKeepOnlyWarningsAndErrorsOfInterest() {
        val parsed = AppLogger.parseLine("E/AoiPlayer: decoder failed")
        assertNotNull(parsed)
        assertEquals(LogLevel.ERROR, parsed!!.level)
        assertEquals("AoiPlayer" to "decoder failed", parsed.tag to parsed.message)
        assertNull(AppLogger.parseLine("I/AoiPlayer: started"))
        // A warning level alone does not keep a line: the chatty tag's line is dropped.
        assertNull(AppLogger.parseLine("W/chatty: uid=1 expire 3 lines"))
        // Same tag and error level both times, yet "flush" is refused and "dead thread" kept, so
        // MediaCodec errors are filtered by message too.
        assertNull(AppLogger.parseLine("E/MediaCodec: flush"))
        assertNotNull(AppLogger.parseLine("E/MediaCodec: dead thread"))
    }
}
