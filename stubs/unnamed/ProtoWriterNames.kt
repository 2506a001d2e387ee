// Stands in for protobuf's CodedOutputStream as the lite unknown-field set (UnknownFieldSet2) writes
// through it: ProtoWriter is a view over the served stream (fixed-width fields given value first, as
// the code passes them) with its static size computations; SizeMath the size of a length-delimited
// field, and ProtoErrors the invalid-wire-type message (protobuf keeps its own package-private).
package unnamed

import com.google.protobuf.CodedOutputStream

class ProtoWriter(@JvmField val out: CodedOutputStream) {
    fun writeFixed32(fieldNumber: Int, value: Int) = out.writeFixed32(fieldNumber, value)

    fun writeTag(fieldNumber: Int, wireType: Int) = out.writeTag(fieldNumber, wireType)

    fun writeBytes(fieldNumber: Int, value: ArrayCollection) = out.writeBytes(fieldNumber, value.bytes)

    fun writeFixed64(value: Long, fieldNumber: Int) = out.writeFixed64(fieldNumber, value)

    fun writeUInt64(value: Long, fieldNumber: Int) = out.writeUInt64(fieldNumber, value)

    companion object {
        @JvmStatic fun tagSize(fieldNumber: Int): Int = CodedOutputStream.computeTagSize(fieldNumber)

        @JvmStatic fun varint64Size(value: Long): Int = CodedOutputStream.computeUInt64SizeNoTag(value)
    }
}

object SizeMath {
    /** size plus a length-delimited field: its tag, the length as a varint, then the data. */
    @JvmStatic fun addLengthDelimited(length: Int, dataLength: Int, tagSize: Int, size: Int): Int =
        size + tagSize + CodedOutputStream.computeUInt32SizeNoTag(length) + dataLength

    /** Compose UI's Size.isEmpty under this holder's name (EdgeEffectNode): a packed size with no width or no height. */
    @JvmStatic fun isEmpty(size: Long): Boolean =
        java.lang.Float.intBitsToFloat((size shr 32).toInt()) <= 0f || java.lang.Float.intBitsToFloat(size.toInt()) <= 0f
}

object ProtoErrors {
    @JvmStatic fun invalidWireType(): String = "Protocol message tag had invalid wire type."
}
