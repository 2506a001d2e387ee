// Stands in for two Play services protobuf-lite messages EventMessage names as the message types
// of its oneof (ProtoMessage6, ProtoMessage7). Their fields are not known: each is a message
// without fields that answers the lite runtime's numbered operations as ProtoMessage5 does.
package unnamed

class ProtoMessage6 : m49() {
    override fun i(method: Int, argument: m49?): Any? = when (method - 1) {
        0 -> 1.toByte()
        2 -> MessageInfoBuilder(DEFAULT_INSTANCE, "", arrayOf())
        3 -> ProtoMessage6()
        4 -> ProtoBuilder(DEFAULT_INSTANCE)
        5 -> DEFAULT_INSTANCE
        else -> throw NullPointerException()
    }

    companion object {
        @JvmField val DEFAULT_INSTANCE = ProtoMessage6().also { g(ProtoMessage6::class.java, it) }
    }
}

class ProtoMessage7 : m49() {
    override fun i(method: Int, argument: m49?): Any? = when (method - 1) {
        0 -> 1.toByte()
        2 -> MessageInfoBuilder(DEFAULT_INSTANCE, "", arrayOf())
        3 -> ProtoMessage7()
        4 -> ProtoBuilder(DEFAULT_INSTANCE)
        5 -> DEFAULT_INSTANCE
        else -> throw NullPointerException()
    }

    companion object {
        @JvmField val DEFAULT_INSTANCE = ProtoMessage7().also { g(ProtoMessage7::class.java, it) }
    }
}
