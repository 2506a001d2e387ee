// Stands in for okio's ByteString and its byte helpers as the merged copy names them (okio is served,
// but its ByteString constructor and cached utf8 are internal): an immutable byte string that keeps
// the text it was made from, HexDigits (decodeHexDigit), MiscUtils (checkOffsetAndCount; it also holds kotlinx.coroutines' delay in its lowered form); and for
// protobuf's ByteString.checkRange, which the merged protobuf code calls on the same name.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class ByteString(@JvmField val data: ByteArray) {
    /** The text these bytes were encoded from, when made from a string. */
    @JvmField var utf8: String? = null

    override fun equals(other: Any?): Boolean = other is ByteString && other.data.contentEquals(data)

    override fun hashCode(): Int = data.contentHashCode()

    companion object {
        /** Checks that start..end lies in 0..size; returns its length. */
        @JvmStatic
        fun checkRange(start: Int, end: Int, size: Int): Int {
            val length = end - start
            if ((start or end or length or (size - end)) < 0) {
                if (start < 0) throw IndexOutOfBoundsException("Beginning index: $start < 0")
                if (end < start) throw IndexOutOfBoundsException("Beginning index larger than ending index: $start, $end")
                throw IndexOutOfBoundsException("End index: $end >= $size")
            }
            return length
        }
    }
}

object HexDigits {
    /** The value of one hex digit, either case. */
    @JvmStatic
    fun digitValue(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

object MiscUtils {
    /** Checks that offset and byteCount lie inside an array of the given size. */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    /** kotlinx.coroutines' delay of [timeMillis] as lowered code calls it (the continuation last). */
    @JvmStatic
    fun delay(timeMillis: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** okhttp's CipherSuite as the merged copy makes it: a suite by its Java name, cached by name. */
class CipherSuite(@JvmField val javaName: String) {
    override fun toString(): String = javaName

    companion object {
        @JvmField val CIPHER_SUITES_BY_JAVA_NAME: MutableMap<String, CipherSuite> = HashMap()
    }
}
