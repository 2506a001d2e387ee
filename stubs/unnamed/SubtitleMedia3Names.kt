// Stands in for the media3 subtitle and sample-stream internals, Compose's ContentScale, the SQLite
// open-helper factory, okio's file paths and protobuf's growable lists that SubtitleSupport (a merged
// grab-bag of library singletons) implements or builds (not served for Android, or reached under
// short names). Called members only: each interface holds the members SubtitleSupport overrides,
// each class what is built or read there. No player here decodes subtitles, so the decoders are
// built and kept but not run.
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import java.io.File

/** media3's TimestampAdjuster as the player asks it: a sample time adjusted to the stream's clock. */
interface vp0 {
    fun getAdjustedTimeUs(timeUs: Long): Long

    /** The same under the short name a binary search seek map asks it by (its seek timestamp converter's timeUsToTargetTime). */
    fun g(timeUs: Long): Long = getAdjustedTimeUs(timeUs)
}

/** The time range of a stream with no samples: its first and last timestamps and the index after a time. */
interface SeekableSource {
    fun getFirstTimestamp(): Long
    fun getLastTimestamp(): Long
    fun getNextSampleIndex(timeUs: Long): Int
}

/** Compose's ContentScale: the scale (two packed floats) that fits a source size into a destination size. */
interface wv3 {
    fun getScaleRatio(srcSize: Long, dstSize: Long): Long
}

/** media3's SampleStream: whether data is ready, and reading it into a buffer (a C.RESULT_* value). */
interface SampleReader {
    fun isReady(): Boolean
    fun readData(formatHolder: nc4, buffer: xn1, readFlags: Int): Int
}

/** An output that holds resources until released. */
interface SubtitleTrackOutput {
    fun release()
}

/**
 * media3's subtitle decoder factory: whether a format's MIME type has a decoder, the decoder for it,
 * and how its cues replace earlier ones (1: replace, 2: merge; 0: unsupported).
 */
interface DecoderFactory {
    fun supportsSubtitleMime(format: gi2): Boolean
    fun createDecoder(format: gi2): x67?
    fun getFormatSupport(format: gi2): Int
}

/** media3's MediaChunkIterator: moves to the next chunk, false past the last. */
interface ea2 {
    fun next(): Boolean
}

/** MediaChunkIterator under the name a track selection's update takes it by. */
interface ChunkIterator : ea2

/** The SQLite open-helper factory: an open helper for a database request. */
interface StreamFactory {
    fun createSource(request: DataSourceRequest): SourceLoader
}

/** A sample stream built for a selected track. */
interface StreamSelection

/** A selected subtitle track's time range in µs. */
class SubtitleStreamSpec(@JvmField val startUs: Long, @JvmField val endUs: Long)

/** A subtitle track's sample stream over [startUs, endUs]; source is what feeds it (none: null). */
class SubtitleSampleStream(
    @JvmField val startUs: Long,
    @JvmField val endUs: Long,
    @JvmField val source: Any?,
    @JvmField val variant: Byte,
) : StreamSelection

/** media3's subtitle decoder, as the factory hands it back. */
interface x67

/** media3's FormatHolder: the format read with a sample; l clears it. */
open class nc4() {
    @JvmField var format: gi2? = null

    /** The form BaseRenderer builds its holder by (its arguments select nothing here). */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Byte, flag: Boolean) : this()

    fun l() {
        format = null
    }
}

/** media3's DecoderInputBuffer: the C.BUFFER_FLAG_* flags of the sample read into it (4: end of stream; f tests one) and its time (µs). */
open class xn1 {
    @JvmField var flags: Int = 0
    @JvmField var timeUs: Long = 0

    fun f(flag: Int): Boolean = flags and flag == flag
}

/** The DVB subtitle display's size and window (width, height, window left, right, top, bottom). */
class DisplayDefinition(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val horizontalPositionMinimum: Int,
    @JvmField val horizontalPositionMaximum: Int,
    @JvmField val verticalPositionMinimum: Int,
    @JvmField val verticalPositionMaximum: Int,
)

/** A DVB colour look-up table: its id and its 4-, 16- and 256-entry ARGB tables. */
class ColorTable(
    @JvmField val id: Int,
    @JvmField val clut2Bit: IntArray,
    @JvmField val clut4Bit: IntArray,
    @JvmField val clut8Bit: IntArray,
)

/** The DVB subtitle service: the composition and ancillary page ids. */
class SubtitleService(@JvmField val subtitlePageId: Int, @JvmField val ancillaryPageId: Int)

/** The DVB subtitle decoder: its paints, canvas, display, default colour table and service. */
class DvbCueDecoder : x67 {
    @JvmField var strokePaint: Paint? = null
    @JvmField var fillPaint: Paint? = null
    @JvmField var canvas: Canvas? = null
    @JvmField var displayDefinition: DisplayDefinition? = null
    @JvmField var colorTable: ColorTable? = null
    @JvmField var service: SubtitleService? = null

    companion object {
        private fun argb(a: Int, r: Int, g: Int, b: Int): Int = a shl 24 or (r shl 16) or (g shl 8) or b

        /**
         * The default 16-entry table: 0 transparent; 1 to 7 the full-intensity colours whose red,
         * green and blue are bits 0, 1 and 2 of the index; 8 to 15 the same colours at half intensity.
         */
        @JvmStatic
        fun createPrimaryPalette(): IntArray = IntArray(16) { i ->
            if (i == 0) 0 else {
                val level = if (i < 8) 255 else 127
                argb(255, if (i and 1 != 0) level else 0, if (i and 2 != 0) level else 0, if (i and 4 != 0) level else 0)
            }
        }

        /**
         * The default 256-entry table: 0 transparent; an index whose bits 3 and 7 are clear picks
         * the colour of its bits 0 to 2 at 75% transparency; any other index mixes its red, green
         * and blue from bits 0/4, 1/5 and 2/6 (weights 85 and 170), fully opaque when bit 7 is
         * clear and bit 3 set, and half intensity with half transparency when bit 7 is set.
         */
        @JvmStatic
        fun createSecondaryPalette(): IntArray = IntArray(256) { i ->
            fun mix(low: Int, high: Int) = (if (i and low != 0) 85 else 0) + (if (i and high != 0) 170 else 0)
            when {
                i == 0 -> 0
                i and 0x88 == 0 -> argb(63, if (i and 1 != 0) 255 else 0, if (i and 2 != 0) 255 else 0, if (i and 4 != 0) 255 else 0)
                i and 0x80 == 0 -> argb(255, mix(1, 0x10), mix(2, 0x20), mix(4, 0x40))
                else -> argb(127, mix(1, 0x10) / 2, mix(2, 0x20) / 2, mix(4, 0x40) / 2)
            }
        }
    }
}

/** media3's PGS decoder (variant as built). */
class BinaryCueParser(@JvmField val variant: Byte) : x67

/** media3's MP4 WebVTT decoder (variant as built). */
class BoxCueParser(@JvmField val variant: Byte) : x67

/** media3's WebVTT decoder (variant as built). */
class TextCueParser(@JvmField val variant: Byte) : x67

/** media3's 3GPP timed-text decoder, with the format's initialization data. */
class Tx3gCueParser(@JvmField val initializationData: List<*>?) : x67

/** media3's SSA/ASS decoder, with the format's initialization data (the header). */
class SsaCueParser(@JvmField val initializationData: List<*>?) : x67

/** media3's VobSub decoder, with the format's initialization data (the idx text). */
class VobsubCueParser(@JvmField val initializationData: List<*>?) : x67

/** media3's SubRip decoder. */
class SubripCueParser : x67

/** media3's TTML decoder. */
class TtmlCueParser : x67

/** The open-helper factory's request: context, database name, callback and the two options it passes on. */
class DataSourceRequest(
    @JvmField val context: Any?,
    @JvmField val name: Any?,
    @JvmField val requestInfo: Any?,
    @JvmField val primarySetting: Boolean,
    @JvmField val secondarySetting: Boolean,
)

/** The open helper's callback. */
interface RequestInfo

/** An SQLite open helper. */
interface SourceLoader

/** An open helper for one database of the app's context (its name; null for an in-memory one). */
class DataSourceImpl(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: RequestInfo,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean,
) : SourceLoader {
    /** Write-ahead logging for the helper it opens (SwitchThunk kind 28 hands it on). */
    @JvmField var writeAheadLogging = false
}

/** The open helper's holder of the database it has wrapped (Room's DBRefHolder), empty until opened. */
class CallbackWrapper(@JvmField val kind: Byte) {
    @JvmField var db: android.database.sqlite.SQLiteDatabase? = null
}

/**
 * Room's FrameworkSQLiteOpenHelper.OpenHelper: an SQLiteOpenHelper for the named file (null: in
 * memory). Its callback (RequestInfo) carries no schema in this stand-in, so the database is opened
 * as it is found, at version 1, and the opened database is kept in [dbRef].
 */
class DatabaseHelper(
    context: Context,
    name: String?,
    @JvmField val dbRef: CallbackWrapper,
    @JvmField val callback: RequestInfo,
    @JvmField val allowDataLossOnRecovery: Boolean,
) : android.database.sqlite.SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: android.database.sqlite.SQLiteDatabase) {}

    override fun onUpgrade(db: android.database.sqlite.SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    override fun onOpen(db: android.database.sqlite.SQLiteDatabase) {
        dbRef.db = db
    }
}

/** okio's Path, as a file of this device. */
class FilePath(@JvmField val file: File)

object FilePaths {
    /** path / segment / ...: the child of path through each segment in turn. */
    @JvmStatic
    fun child(path: FilePath, segments: Array<String>): FilePath = FilePath(segments.fold(path.file) { dir, name -> File(dir, name) })
}

/** protobuf's ProtobufList, as a message field holds it. */
interface ArrayRef

/** A protobuf list's storage: its items, size and whether it may still change; grow gives a changeable copy of the given capacity. */
class ArrayBuffer(@JvmField var items: Array<Any?>, @JvmField var size: Int, @JvmField var isMutable: Boolean) : ArrayRef {
    fun grow(capacity: Int): ArrayRef {
        require(capacity >= size)
        return ArrayBuffer(items.copyOf(capacity), size, true)
    }
}

/** sun.misc.Unsafe's object field access by offset, as protobuf's schema reads and writes a message's fields. */
object UnsafeAccessor {
    private val unsafe: Any by lazy {
        val type = Class.forName("sun.misc.Unsafe")
        type.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)!!
    }

    @JvmStatic
    fun getObject(target: Any, offset: Long): Any? =
        unsafe.javaClass.getMethod("getObject", Any::class.java, Long::class.javaPrimitiveType).invoke(unsafe, target, offset)

    @JvmStatic
    fun putObject(offset: Long, target: Any, value: Any?) {
        unsafe.javaClass.getMethod("putObject", Any::class.java, Long::class.javaPrimitiveType, Any::class.java).invoke(unsafe, target, offset, value)
    }
}
