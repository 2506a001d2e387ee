// Stands in for DataStore's UncloseableOutputStream (StreamWriter: a serializer writes through it
// but can't close the file) and protobuf's CodedOutputStream buffer over an output stream
// (BufferedStreamWriter: its fields as the preferences serializer sets them), and ByteString.copyFrom
// under the name ByteStringFactory.
package unnamed

import com.google.protobuf.ByteString
import java.io.OutputStream

class StreamWriter(@JvmField val fileOutputStream: OutputStream) : OutputStream() {
    override fun write(b: Int) = fileOutputStream.write(b)
    override fun write(b: ByteArray, off: Int, len: Int) = fileOutputStream.write(b, off, len)
    override fun flush() = fileOutputStream.flush()
    override fun close() = Unit
}

class BufferedStreamWriter {
    @JvmField var output: OutputStream? = null
    @JvmField var buffer: ByteArray = ByteArray(0)
    @JvmField var limit: Int = 0
    @JvmField var position: Int = 0

    /** Copies bytes into the buffer, handing the buffer to output each time it fills. */
    fun write(bytes: ByteArray) {
        var offset = 0
        while (offset < bytes.size) {
            if (position == limit) flushBuffer()
            val n = minOf(limit - position, bytes.size - offset)
            System.arraycopy(bytes, offset, buffer, position, n)
            position += n
            offset += n
        }
    }

    fun flushBuffer() {
        output!!.write(buffer, 0, position)
        position = 0
    }
}

object ByteStringFactory {
    @JvmStatic fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteString = ByteString.copyFrom(bytes, offset, size)
}
