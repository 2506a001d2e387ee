// Stands in for protobuf-lite's array decoding internals (package-private in the served
// protobuf-java) under the code's names: the decoder registers (ArrayDecoders.Registers), a
// message schema (Schema, with MessageSchema's group parsing as GeneratedSchema), the repeated
// int list (Internal.IntList), and thin views onto the served library: InvalidProtobufException
// (InvalidProtocolBufferException and its factories), ByteChunk (ByteString) and
// ExtensionRegistries (ExtensionRegistryLite).
package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException

/** Values a decode step hands back beside the new position. */
class DecoderRegisters {
    @JvmField var int1: Int = 0
    @JvmField var long1: Long = 0L
    @JvmField var object1: Any? = null
    @JvmField var recursionDepth: Int = 0
}

interface MessageSchema {
    fun newInstance(): Any?

    fun makeImmutable(message: Any?)

    /** Merges the fields encoded in bytes[position, limit) into message. */
    fun parseFrom(message: Any?, bytes: ByteArray, position: Int, limit: Int, registers: DecoderRegisters)

    /** Merges newMessage's fields into currentMessage. */
    fun mergeInto(currentMessage: Any?, newMessage: Any?)

    fun isInitialized(message: Any?): Boolean

    fun getSerializedSize(message: LiteMessage): Int

    fun writeTo(message: Any?, writer: CodedOutputStreamWriter)

    fun hashCode(message: LiteMessage): Int

    fun equals(message: LiteMessage, other: LiteMessage): Boolean

    /** Merges the fields the reader holds into message. */
    fun readFrom(message: Any?, reader: CodedFieldReader, extensionRegistry: ExtensionRegistryLite)
}

interface GeneratedSchema : MessageSchema {
    /** Parses fields into message until limit or the endGroup tag; returns the position after it. */
    fun parseMessage(message: Any?, bytes: ByteArray, position: Int, limit: Int, endGroup: Int, registers: DecoderRegisters): Int
}

interface ProtoIntList : ProtoList {
    fun addInt(value: Int)
}

class InvalidProtobufException(message: String) : InvalidProtocolBufferException(message) {
    companion object {
        @JvmStatic fun truncatedMessage() = InvalidProtobufException("The input ended in the middle of a field, or a length ran past it.")

        @JvmStatic fun negativeSize() = InvalidProtobufException("A length-delimited field had a negative size.")

        @JvmStatic fun invalidTag() = InvalidProtobufException("The message held an invalid tag (zero).")

        @JvmStatic fun malformedGroup() = InvalidProtobufException("A group did not end with its matching end tag.")
    }
}

object ByteChunk {
    @JvmField val empty: ByteString = ByteString.EMPTY

    @JvmStatic fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteString = ByteString.copyFrom(bytes, offset, size)
}

object ExtensionRegistries {
    @JvmStatic fun empty(): ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
}
