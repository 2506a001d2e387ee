// Stands in for media3's Ogg page reading pieces (not served) under the names OggPacketReader (its
// OggPacket) uses: MediaInput the extractor input it reads, ox4 the page header (OggPageHeader): b
// finds the next page's capture pattern "OggS", a peeks the page's header (a its header type, c its
// segment count, d its header size, f its segment lengths).
package unnamed

import java.io.EOFException
import java.io.InterruptedIOException

interface MediaInput {
    /** The read position. */
    val position: Long

    /** Copies the next length bytes after the peek position into target; false when allowEndOfInput and the input had ended. */
    @Throws(EOFException::class, InterruptedIOException::class)
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean

    /** Brings the peek position back to the read position. */
    fun resetPeekPosition()

    @Throws(EOFException::class, InterruptedIOException::class)
    fun readFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean

    @Throws(EOFException::class, InterruptedIOException::class)
    fun skipFully(length: Int, allowEndOfInput: Boolean): Boolean
}

class ox4 {
    /** The header type (bit 0: the page continues a packet). */
    @JvmField var a = 0
    /** The number of segments. */
    @JvmField var c = 0
    /** The header size: 27 bytes and one a segment. */
    @JvmField var d = 0
    /** The segments' lengths. */
    @JvmField val f = IntArray(255)
    private val scratch = ByteArray(255)

    /** Skips to the next "OggS" at or after the read position, before limit (-1: none); false at the end of input. */
    fun b(input: MediaInput, limit: Long): Boolean {
        while ((limit == -1L || input.position + 4 < limit) && peek(input, 4, true)) {
            input.resetPeekPosition()
            if (isCapturePattern()) return true
            input.skipFully(1, false)
        }
        return false
    }

    /** Peeks the page header at the read position; false (quiet) or PacketException when it is not one. */
    fun a(input: MediaInput, quiet: Boolean): Boolean {
        a = 0; c = 0; d = 0
        if (!peek(input, 27, quiet) || !isCapturePattern()) return false
        if (scratch[4].toInt() != 0) {
            if (quiet) return false
            throw PacketException("unsupported bit stream revision")
        }
        a = scratch[5].toInt() and 0xff
        c = scratch[26].toInt() and 0xff
        d = 27 + c
        if (!peek(input, c, quiet)) return false
        for (i in 0 until c) f[i] = scratch[i].toInt() and 0xff
        return true
    }

    private fun peek(input: MediaInput, length: Int, quiet: Boolean): Boolean =
        try {
            input.peekFully(scratch, 0, length, quiet)
        } catch (e: EOFException) {
            if (!quiet) throw e
            false
        }

    private fun isCapturePattern() =
        scratch[0] == 'O'.code.toByte() && scratch[1] == 'g'.code.toByte() && scratch[2] == 'g'.code.toByte() && scratch[3] == 'S'.code.toByte()
}
