// Stands in for DataStore's preferences file messages (PreferenceMap, Value, StringSet; generated
// protobuf-lite code, not served) under the names the preferences serializer uses, read and written
// in the protobuf wire format with the served protobuf-java's CodedInputStream/CodedOutputStream.
// Field numbers: PreferencesProto 1 = map entry (1 key, 2 value); ValueProto 1..8 in ValueCase
// order; StringSetProto 1 = string. Also DataStore's CorruptionException, and
// InvalidProtocolBufferException under the code's name.
package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

typealias InvalidProtocolBufferException = com.google.protobuf.InvalidProtocolBufferException

/** DataStore's CorruptionException: the stored file can't be read. */
class CorruptionException(message: String, cause: Throwable?) : IOException(message, cause)

/** protobuf-lite's builder: edits a copy once the message it holds has been built. */
class ProtoMessageBuilder<M : ProtoValue<M>>(@JvmField var instance: M) {
    private var built = false

    fun copyOnWrite() {
        if (built) {
            instance = instance.copy()
            built = false
        }
    }

    fun build(): M {
        built = true
        return instance
    }
}

abstract class ProtoValue<M : ProtoValue<M>> {
    abstract fun copy(): M

    abstract fun writeFields(out: CodedOutputStream)

    fun toByteArray(): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        writeFields(out)
        out.flush()
        return bytes.toByteArray()
    }

    @Suppress("UNUSED_PARAMETER")
    fun getSerializedSize(schema: Any?): Int = toByteArray().size

    fun writeTo(output: BufferedStreamWriter) = output.write(toByteArray())
}

class StringSetProto : ProtoValue<StringSetProto>() {
    private val strings = ArrayList<String>()

    val stringsList: List<String> get() = strings

    fun addAllStrings(values: Iterable<String>) {
        strings.addAll(values)
    }

    override fun copy() = StringSetProto().also { it.strings.addAll(strings) }

    override fun writeFields(out: CodedOutputStream) {
        for (s in strings) out.writeString(1, s)
    }

    companion object {
        @JvmStatic fun newBuilder() = ProtoMessageBuilder(StringSetProto())

        internal fun parse(input: CodedInputStream): StringSetProto {
            val set = StringSetProto()
            while (true) {
                val tag = input.readTag()
                if (tag == 0) return set
                // Any field other than 1 is skipped and not kept, so writing a parsed set back
                // drops it, unlike protobuf-lite, which keeps unknown fields and writes them out
                // again.
                if (WireFormat.getTagFieldNumber(tag) == 1) set.strings.add(input.readString()) else input.skipField(tag)
            }
        }
    }
}

class ValueProto : ProtoValue<ValueProto>() {
    enum class ValueCase { BOOLEAN, FLOAT, DOUBLE, INTEGER, LONG, STRING, STRING_SET, BYTES, VALUE_NOT_SET }

    var valueCase: ValueCase = ValueCase.VALUE_NOT_SET
        private set
    private var value: Any? = null

    val boolean: Boolean get() = value as? Boolean ?: false
    val float: Float get() = value as? Float ?: 0f
    val double: Double get() = value as? Double ?: 0.0
    val integer: Int get() = value as? Int ?: 0
    val long: Long get() = value as? Long ?: 0L
    val string: String get() = value as? String ?: ""
    val stringSet: StringSetProto get() = value as? StringSetProto ?: StringSetProto()
    val bytes: ByteString get() = value as? ByteString ?: ByteString.EMPTY

    private fun put(case: ValueCase, v: Any) {
        valueCase = case
        value = v
    }

    fun setBoolean(v: Boolean) = put(ValueCase.BOOLEAN, v)
    fun setFloat(v: Float) = put(ValueCase.FLOAT, v)
    fun setDouble(v: Double) = put(ValueCase.DOUBLE, v)
    fun setInteger(v: Int) = put(ValueCase.INTEGER, v)
    fun setLong(v: Long) = put(ValueCase.LONG, v)
    fun setString(v: String) = put(ValueCase.STRING, v)
    fun setStringSet(v: StringSetProto) = put(ValueCase.STRING_SET, v)
    fun setBytes(v: ByteString) = put(ValueCase.BYTES, v)

    override fun copy() = ValueProto().also { it.valueCase = valueCase; it.value = value }

    override fun writeFields(out: CodedOutputStream) {
        val v = value ?: return
        when (valueCase) {
            ValueCase.BOOLEAN -> out.writeBool(1, v as Boolean)
            ValueCase.FLOAT -> out.writeFloat(2, v as Float)
            ValueCase.DOUBLE -> out.writeDouble(3, v as Double)
            ValueCase.INTEGER -> out.writeInt32(4, v as Int)
            ValueCase.LONG -> out.writeInt64(5, v as Long)
            ValueCase.STRING -> out.writeString(6, v as String)
            ValueCase.STRING_SET -> out.writeByteArray(7, (v as StringSetProto).toByteArray())
            ValueCase.BYTES -> out.writeBytes(8, v as ByteString)
            ValueCase.VALUE_NOT_SET -> Unit
        }
    }

    companion object {
        @JvmStatic fun newBuilder() = ProtoMessageBuilder(ValueProto())

        internal fun parse(input: CodedInputStream): ValueProto {
            val v = ValueProto()
            while (true) {
                val tag = input.readTag()
                // Only the field number is matched, so a field 1 to 8 is read whatever its wire
                // type, and other numbers are skipped and lost on writing back; protobuf-lite
                // matches the whole tag and keeps unmatched fields as unknown fields.
                when (WireFormat.getTagFieldNumber(tag)) {
                    0 -> return v
                    1 -> v.setBoolean(input.readBool())
                    2 -> v.setFloat(input.readFloat())
                    3 -> v.setDouble(input.readDouble())
                    4 -> v.setInteger(input.readInt32())
                    5 -> v.setLong(input.readInt64())
                    6 -> v.setString(input.readString())
                    7 -> v.setStringSet(StringSetProto.parse(CodedInputStream.newInstance(input.readByteArray())))
                    8 -> v.setBytes(input.readBytes())
                    else -> input.skipField(tag)
                }
            }
        }
    }
}

class PreferencesProto : ProtoValue<PreferencesProto>() {
    private val preferences = LinkedHashMap<String, ValueProto>()

    val preferencesMap: Map<String, ValueProto> get() = preferences

    fun getMutablePreferencesMap(): MutableMap<String, ValueProto> = preferences

    override fun copy() = PreferencesProto().also { it.preferences.putAll(preferences) }

    override fun writeFields(out: CodedOutputStream) {
        for ((key, value) in preferences) {
            val entry = ByteArrayOutputStream()
            val entryOut = CodedOutputStream.newInstance(entry)
            entryOut.writeString(1, key)
            entryOut.writeByteArray(2, value.toByteArray())
            entryOut.flush()
            out.writeByteArray(1, entry.toByteArray())
        }
    }

    companion object {
        @JvmStatic fun newBuilder() = ProtoMessageBuilder(PreferencesProto())

        /** Throws InvalidProtocolBufferException when the stream is not a well-formed message. */
        @JvmStatic
        fun parseFrom(input: InputStream): PreferencesProto {
            val proto = PreferencesProto()
            val coded = CodedInputStream.newInstance(input)
            while (true) {
                val tag = coded.readTag()
                if (tag == 0) return proto
                // Fields other than the map's entries are skipped and not kept for writing back,
                // unlike protobuf-lite, which keeps unknown fields.
                if (WireFormat.getTagFieldNumber(tag) != 1) {
                    coded.skipField(tag)
                    continue
                }
                val entry = CodedInputStream.newInstance(coded.readByteArray())
                var key = ""
                var value = ValueProto()
                while (true) {
                    val entryTag = entry.readTag()
                    when (WireFormat.getTagFieldNumber(entryTag)) {
                        0 -> break
                        1 -> key = entry.readString()
                        2 -> value = ValueProto.parse(CodedInputStream.newInstance(entry.readByteArray()))
                        else -> entry.skipField(entryTag)
                    }
                }
                proto.preferences[key] = value
            }
        }
    }
}
