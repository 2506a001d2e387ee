@file:JvmMultifileClass
@file:JvmName("DiagFormatter")
// The checks R8 left under DiagFormatter where protobuf-lite's extension schema casts a message to
// an extendable one (no message here is one), as UnknownFieldsMessageSchema calls them.
package unnamed

/** The message must not be null. */
fun checkMessage(message: Any?) {
    java.util.Objects.requireNonNull(message)
}

/** The failure of casting a message that is not an extendable one. */
fun invalidMessage(message: Any): ClassCastException = ClassCastException(message.javaClass.name)
