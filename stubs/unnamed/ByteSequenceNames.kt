// Stands in for protobuf-lite's ByteString (a merged copy) as ByteSlice, its BoundedByteString,
// extends it: ByteSequence the ByteString base (range check, EMPTY, the range compare of two
// arrays), ArrayByteSequence its LiteralByteString (bytes held in one array), ByteOutput its
// ByteOutput, HashFunctions Internal.partialHash.
package unnamed

abstract class ByteSequence {
    abstract fun size(): Int

    abstract fun byteAt(index: Int): Byte

    /** Copies the first [count] bytes into the start of [target]. */
    abstract fun copyTo(target: ByteArray, count: Int)

    /** Whether the first size() bytes of [other] are this sequence's bytes. */
    abstract fun contentEquals(other: ByteSequence): Boolean

    /** The hash [hash] carried on over the first [count] bytes. */
    abstract fun partialHash(hash: Int, count: Int): Int

    abstract fun substring(start: Int, end: Int): ByteSequence

    abstract fun writeTo(output: ByteOutput)

    companion object {
        @JvmField val EMPTY: ByteSequence = ArrayByteSequence(ByteArray(0))

        /** The length of [start, end) within [size]; a range outside it fails (protobuf's one check, ByteString.checkRange). */
        @JvmStatic
        fun checkRange(start: Int, end: Int, size: Int): Int = ByteString.checkRange(start, end, size)

        /** Whether [length] bytes of [bytes] from [offset] equal those of [other] from [otherOffset]. */
        @JvmStatic
        fun rangeEquals(offset: Int, otherOffset: Int, length: Int, bytes: ByteArray, other: ByteArray): Boolean {
            for (i in 0 until length) if (bytes[offset + i] != other[otherOffset + i]) return false
            return true
        }
    }
}

open class ArrayByteSequence(@JvmField val bytes: ByteArray) : ByteSequence() {
    override fun size(): Int = bytes.size

    override fun byteAt(index: Int): Byte = bytes[index]

    override fun copyTo(target: ByteArray, count: Int) {
        System.arraycopy(bytes, 0, target, 0, count)
    }

    override fun contentEquals(other: ByteSequence): Boolean {
        if (size() > other.size()) throw IllegalArgumentException("Length too large: " + size() + size())
        for (i in 0 until size()) if (bytes[i] != other.byteAt(i)) return false
        return true
    }

    override fun partialHash(hash: Int, count: Int): Int = HashFunctions.hashRange(hash, 0, count, bytes)

    override fun substring(start: Int, end: Int): ByteSequence {
        val length = checkRange(start, end, size())
        return if (length == 0) EMPTY else ByteSlice(bytes, start, length)
    }

    override fun writeTo(output: ByteOutput) {
        output.write(bytes, 0, bytes.size)
    }
}

abstract class ByteOutput {
    abstract fun write(bytes: ByteArray, offset: Int, length: Int)
}

object HashFunctions {
    /** [hash] carried on over [count] bytes of [bytes] from [offset] (h = 31 h + b). */
    @JvmStatic
    fun hashRange(hash: Int, offset: Int, count: Int, bytes: ByteArray): Int {
        var h = hash
        for (i in offset until offset + count) h = h * 31 + bytes[i]
        return h
    }
}
