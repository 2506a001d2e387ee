// Stands in for media3's extractor and decoder-buffer pieces (androidx.media3, not served) under the
// names RawExtractor and BufferAppender give them: the Extractor interface (MediaExtractor), its
// ExtractorInput (InputSource, PeekableInput) and PositionHolder (SeekPosition), DecoderInputBuffer (InputBuffer)
// and Assertions.checkArgument (ConfigChecker.ensureTrue); called members only.
package unnamed

import java.io.InterruptedIOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer

/** media3's Extractor: reads a container's samples from an input into the output's tracks. */
interface MediaExtractor {
    /** Reads on from input; 0 to go on, -1 at the end, 1 when seekPosition holds where to read next. */
    @Throws(InterruptedIOException::class, UnsupportedEncodingException::class, WrappedException::class, PacketException::class, CodedIOException::class)
    fun read(input: InputSource, seekPosition: SeekPosition): Int

    /** Whether the input's start is of this extractor's format. */
    @Throws(InterruptedIOException::class, UnsupportedEncodingException::class, WrappedException::class, PacketException::class, CodedIOException::class)
    fun sniff(input: InputSource): Boolean

    fun seek(position: Long, timeUs: Long)

    fun init(output: Header2)

    fun release()
}

/** media3's ExtractorInput: the bytes an extractor reads (a DataReader). */
interface InputSource : ByteReader

/** media3's ExtractorInput as RawExtractor's sniff peeks it: length bytes ahead of the read position. */
interface PeekableInput : InputSource {
    @Throws(InterruptedIOException::class, UnsupportedEncodingException::class, WrappedException::class, PacketException::class, CodedIOException::class)
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}

/** media3's PositionHolder: the byte position an extractor asks to read from next. */
class SeekPosition {
    @JvmField var position: Long = 0
}

/**
 * media3's DecoderInputBuffer: a sample's data, time and flags (4 end of stream, 1 key frame). Its
 * data grows on a write that needs more room unless replacement is off (mode 0). Its time and flags
 * are xn1's (the same buffer under its short name).
 */
open class InputBuffer(@JvmField val bufferReplacementMode: Int) : xn1() {
    @JvmField var data: ByteBuffer? = null

    fun hasFlag(flag: Int): Boolean = flags and flag == flag

    open fun clear() {
        flags = 0
        data?.clear()
    }

    /** Makes room for length more bytes after the data's position, keeping what was written. */
    fun ensureSpaceForWrite(length: Int) {
        val current = data
        if (current == null) {
            data = allocate(length)
            return
        }
        val required = current.position() + length
        if (current.capacity() >= required) return
        val replacement = allocate(required)
        replacement.order(current.order())
        current.flip()
        replacement.put(current)
        data = replacement
    }

    /** Makes the written data readable (DecoderInputBuffer.flip). */
    fun flip() {
        data?.flip()
    }

    private fun allocate(size: Int): ByteBuffer = when (bufferReplacementMode) {
        1 -> ByteBuffer.allocate(size)
        2 -> ByteBuffer.allocateDirect(size)
        else -> throw IllegalStateException("Buffer too small (${data?.capacity() ?: 0} < $size)")
    }
}

/** media3's Assertions under the name BufferAppender calls. */
object ConfigChecker {
    @JvmStatic
    fun ensureTrue(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
