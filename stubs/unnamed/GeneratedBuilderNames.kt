// Stands in for protobuf-lite's internals under the short names GeneratedBuilder (its
// GeneratedMessageLite.Builder) reaches them by; the served protobuf-java keeps them internal:
// GeneratedMessageLite (a LiteMessage: a GeneratedMessageBase with its unknown fields) and its view jn2 (its
// mutable flag, a new mutable instance and a builder by the numbered operations, isInitialized),
// ng4 MessageLiteOrBuilder (MessageOrBuilder, ContextOrBuilder and MessageDelegateHolder are views
// of it: their getter of the default instance, named otherwise, is its a()),
// rw5 the Protobuf schema registry and ReflectiveSchema its schema (mergeFrom over the message's
// fields, makeImmutable), ln7 UninitializedMessageException; CodedFieldReader is
// CodedInputStreamReader (a field's tag and value read from the served CodedInputStream), as
// ProtoUnknownFields reads unknown fields with it.
package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import java.lang.reflect.Field
import java.lang.reflect.Modifier

abstract class GeneratedMessageLite : LiteMessage()

abstract class jn2 : GeneratedMessageLite() {
    private var mutable = true

    /** isMutable. */
    fun p(): Boolean = mutable

    /** makeImmutable. */
    fun q() {
        mutable = false
    }

    /** newBuilderForType (operation 5). */
    fun r(): GeneratedBuilder = dynamicMethod(5) as GeneratedBuilder

    /** newMutableInstance (operation 4). */
    fun s(): jn2 = dynamicMethod(4) as jn2

    companion object {
        /** isInitialized: the messages here declare no required fields, so each is initialized. */
        @JvmStatic
        fun o(message: jn2, memoize: Boolean): Boolean = true
    }
}

interface ng4 {
    /** getDefaultInstanceForType. */
    fun a(): jn2
}

interface MessageOrBuilder : ng4 {
    fun getDescriptor(): jn2

    override fun a(): jn2 = getDescriptor()
}

interface ContextOrBuilder : ng4 {
    fun getDefaultInstanceForType(): jn2

    override fun a(): jn2 = getDefaultInstanceForType()
}

interface MessageDelegateHolder : ng4 {
    fun getDelegate(): jn2

    override fun a(): jn2 = getDelegate()
}

class rw5 {
    fun a(type: Class<*>): ReflectiveSchema = ReflectiveSchema(type)

    companion object {
        @JvmField
        val c = rw5()
    }
}

class ReflectiveSchema(private val type: Class<*>) {
    private fun fields(): List<Field> {
        val fields = ArrayList<Field>()
        var c: Class<*>? = type
        while (c != null && c != jn2::class.java) {
            for (f in c.declaredFields) {
                if (!Modifier.isStatic(f.modifiers)) {
                    f.isAccessible = true
                    fields.add(f)
                }
            }
            c = c.superclass
        }
        return fields
    }

    /** mergeFrom: each field set in [source] replaces the target's; repeated fields are appended. */
    fun a(target: Any, source: Any) {
        for (f in fields()) {
            val value = f.get(source)
            when (value) {
                null, 0, 0L, 0f, 0.0, false, "" -> {}
                is List<*> -> if (value.isNotEmpty()) {
                    val mine = f.get(target) as List<*>
                    val merged: MutableList<Any?> = if (mine is ProtoList) mine.mutableCopyWithCapacity(mine.size + value.size) else ArrayList(mine)
                    merged.addAll(value)
                    f.set(target, merged)
                }
                else -> f.set(target, value)
            }
        }
    }

    /** makeImmutable: the messages it holds become immutable too. */
    fun b(message: Any) {
        for (f in fields()) (f.get(message) as? jn2)?.q()
    }
}

class ln7 : RuntimeException("Message was missing required fields.")

class CodedFieldReader(@JvmField val input: CodedInputStream) {
    /** The tag last read. */
    @JvmField var tag = 0

    /** Reads the next tag; Int.MAX_VALUE once the input has ended. */
    fun getFieldNumber(): Int {
        tag = input.readTag()
        return if (tag == 0) Int.MAX_VALUE else tag ushr 3
    }

    fun requireWireType(wireType: Int) {
        if (tag and 7 != wireType) throw ErrorMessages.invalidWireType()
    }

    fun readBytes(): ByteString {
        requireWireType(2)
        return input.readBytes()
    }
}
