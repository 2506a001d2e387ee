// Stands in for two more merged copies of a byte string (not served under these names) as
// IndexedIterator, the byte iterator shared by the merged byte strings, reads them: LiteralBytes,
// protobuf's LiteralByteString over an array (size, byteAt), and ListView, a byte string read by
// index (size, get). Each keeps its bytes as given.
package unnamed

class LiteralBytes(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun byteAt(index: Int): Byte = bytes[index]
}

class ListView(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    fun get(index: Int): Byte = bytes[index]
}
