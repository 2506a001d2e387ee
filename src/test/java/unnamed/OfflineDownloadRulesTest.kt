/*
 * These tests check the offline download rules through pure calls and their outputs. The first
 * encodes a lyrics record to JSON, decodes it back, and then rejects JSON that leaves a field out.
 * The second parses a batch URL file and track references of the form provider:track:id. The third
 * checks size verification and retry classification by the message text of the failure. Only the
 * second test touches disk, and it uses its own temporary file.
 */
package unnamed

import java.io.File
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class OfflineDownloadRulesTest {
    @Test
    fun lyricsRecordRoundTripsAndNeedsEveryField() {
        // The record has one timed line at 1500 ms whose text and translation are different, so
        // the round trip must keep both.
        val record = OfflineLyricsRecord("la la", listOf(LyricsLineRecord(1500L, "la", "ля")), false, "lrclib")
        val json = Json.encodeToString(OfflineLyricsRecord.serializer(), record)
        val back = Json.decodeFromString(OfflineLyricsRecord.serializer(), json)
        assertEquals("la la", back.plainLyrics)
        assertEquals("lrclib", back.source)
        assertEquals(1500L, back.syncedLines.single().time)
        assertEquals("ля", back.syncedLines.single().translation)
        try {
            // This JSON has every field except source. Decoding fails only if source has no
            // default value, so a default added to that field would break this check.
            Json.decodeFromString(OfflineLyricsRecord.serializer(), """{"plainLyrics":null,"syncedLines":[],"instrumental":true}""")
            fail("a record without its source must not decode")
        } catch (expected: SerializationException) {
        }
    }

    @Test
    fun batchUrlFileAndTrackRefsParse() {
        val file = File.createTempFile("urls", ".txt")
        // The four lines trace the rules. On the first line only the first '|' splits, so the URL
        // keeps "x=1|2". A line with no separator is dropped, a line with an empty id is dropped,
        // and t2 is kept.
        file.writeText("t1|https://host/a?x=1|2\nno separator\n|https://host/b\nt2|https://host/c\n")
        assertEquals(mapOf("t1" to "https://host/a?x=1|2", "t2" to "https://host/c"), readUrlMap(file))
        file.delete()
        // Once the file is deleted, reading it gives an empty map instead of throwing.
        assertTrue(readUrlMap(file).isEmpty())

        // The provider after "external:" comes back lowercased. The id keeps every colon after
        // "track:", so "a:b" stays whole.
        assertEquals("foo" to "a:b", parseSourceTrackId("external:Foo:track:a:b"))
        // Surrounding spaces are trimmed. "Deezer" and "Track" match regardless of case, and the
        // provider comes back lowercased.
        assertEquals("deezer" to "12", parseSourceTrackId(" Deezer:Track:12 "))
        // A reference of any kind other than track gives null, and so does a track reference with
        // an empty id.
        assertNull(parseSourceTrackId("deezer:album:12"))
        assertNull(parseSourceTrackId("external:deezer:track:"))
    }

    @Test
    fun failedDownloadsAreJudgedByTheirMessage() {
        // With sizes 1000 and 0 the check throws with "suspicious_small_file". With 100 000 and
        // 100 001, one byte apart, it throws with "size_mismatch". Zero and zero pass.
        assertFailsWith("suspicious_small_file") { verifyDownloadSize("copy", 1000L, 0L) }
        assertFailsWith("size_mismatch") { verifyDownloadSize("copy", 100_000L, 100_001L) }
        verifyDownloadSize("copy", 0L, 0L)

        // HTTP 404 is permanent with arguments 1 and 1. HTTP 500 is permanent with 3 and 1. HTTP
        // 429 with 1 and 5 is retried.
        assertEquals(DownloadResult.PermanentFailure, classifyFailure(1, 1, "Download failed with HTTP 404"))
        assertEquals(DownloadResult.PermanentFailure, classifyFailure(3, 1, "Download failed with HTTP 500"))
        assertEquals(DownloadResult.Retry, classifyFailure(1, 5, "Download failed with HTTP 429"))
        // A 403 asks for a fresh URL, and a 503 with 4 does not stop the retries.
        assertTrue(needsFreshUrl("Download failed with HTTP 403") && !shouldStopRetrying(4, "HTTP 503"))
        // The backoff is 60 000 ms for 3 and 300 000 ms for 20.
        assertEquals(60_000L, overloadBackoffMillis(3))
        assertEquals(300_000L, overloadBackoffMillis(20))
    }

    /**
     * The helper runs the block and fails if it returns normally. It passes only on an
     * IllegalStateException whose message contains the text. Any other exception escapes and fails
     * the test.
     */
    private fun assertFailsWith(text: String, block: () -> Unit) {
        try {
            block()
            fail("expected a failure mentioning $text")
        } catch (e: IllegalStateException) {
            assertTrue(e.message.orEmpty().contains(text))
        }
    }
}
