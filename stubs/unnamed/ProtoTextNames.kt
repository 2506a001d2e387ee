// Stands in for protobuf-lite's pieces that its message printer (ProtoTextFormat, MessageLiteToString)
// reaches, under the names it gives them: a byte string (SizedArray, over the served ByteString), a
// message (LazyMessage, MessageLite: no member called), a message's unknown fields (UnknownFields,
// UnknownFieldSetLite: tags and values) and the text escaper (TextEscapes: the served TextFormat's
// escaping, and the per-character table made from it).
package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.TextFormat

class SizedArray(@JvmField val value: ByteString) {
    fun toBytes(): ByteArray = value.toByteArray()

    /** Its length and the byte at an index, as the merged byte iterator (IndexedIterator) reads them. */
    fun size(): Int = value.size()
    fun get(index: Int): Byte = value.byteAt(index)

    override fun equals(other: Any?): Boolean = other is SizedArray && value == other.value
    override fun hashCode(): Int = value.hashCode()

    companion object {
        @JvmField val EMPTY = SizedArray(ByteString.EMPTY)
    }
}

interface LazyMessage

class UnknownFields(@JvmField val count: Int, @JvmField val tags: IntArray, @JvmField val values: Array<Any?>)

object TextEscapes {
    /** For each ASCII character, its escape in quoted text, or null when it stands for itself. */
    @JvmField val ESCAPES: Array<String?> = Array(128) { c ->
        val escaped = TextFormat.escapeBytes(byteArrayOf(c.toByte()))
        if (escaped == c.toChar().toString()) null else escaped
    }

    /** Bytes as quoted text shows them (printable ASCII as is, the rest escaped). */
    @JvmStatic fun escapeBytes(bytes: ByteArray): String = TextFormat.escapeBytes(bytes)
}
