// Stands in for protobuf-lite's MessageInfo (MessageSchemaInfo: RawMessageInfo is one) and
// MessageInfoFactory as GeneratedMessageInfoFactory (MessageInfoLookup) implements it: which message
// types it supports and their info (the build's InfoFactory is the same factory as a type only).
package unnamed

interface MessageSchemaInfo

interface MessageInfoSource : InfoFactory {
    fun isSupported(clazz: Class<*>): Boolean
    fun messageInfoFor(clazz: Class<*>): MessageSchemaInfo?
}
