// Stands in for protobuf's LiteralByteString (protobuf-lite's, merged; the served one keeps it
// package-private) as ByteArraySlice (its BoundedByteString) extends it: bytes held in an array,
// read from its start.
package unnamed

open class LiteralByteString(@JvmField val bytes: ByteArray) {
    open fun byteAt(index: Int): Byte = bytes[index]

    open fun internalByteAt(index: Int): Byte = bytes[index]

    open fun size(): Int = bytes.size

    open fun getOffsetIntoBytes(): Int = 0

    /** Copies the first [count] bytes into the start of [target]. */
    open fun copyTo(target: ByteArray, count: Int) {
        System.arraycopy(bytes, getOffsetIntoBytes(), target, 0, count)
    }
}
