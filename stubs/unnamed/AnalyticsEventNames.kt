// Stands in for a Play services client's analytics logging (not served) as AnalyticsEventListener
// runs it: EventLogger Play services Tasks' OnSuccessListener as that file names it (onResult),
// EventProto the protobuf-lite event it stamps (name, label and version; its other fields are not
// told), EventProtoBuilder its builder (copy on write), AnalyticsClient the client (app name,
// version, mode, the transport its events go out on, its logger AnalyticsLog), EventTransport
// datatransport's Transport (FlowEmitter in that file, emit: send).
package unnamed

import android.util.Log

fun interface EventLogger {
    fun onResult(result: Any?)
}

class EventProto : GeneratedMessageBase() {
    private var name = ""
    private var label = ""
    private var version = 0

    fun setName(value: String) {
        name = value
    }

    fun setLabel(value: String) {
        label = value
    }

    fun setVersion(value: Int) {
        version = value
    }

    fun copy(): EventProto = EventProto().also {
        it.name = name
        it.label = label
        it.version = version
    }

    override fun dynamicMethod(method: Int): Any? = when (method) {
        4 -> EventProto()
        5 -> EventProtoBuilder(DEFAULT)
        6 -> DEFAULT
        7 -> parserFor(EventProto::class.java)
        else -> null
    }

    override fun toString(): String = "EventProto(name=$name, label=$label, version=$version)"

    companion object {
        @JvmField val DEFAULT: EventProto = EventProto().also { registerDefaultInstance(EventProto::class.java, it) }

        @JvmStatic fun toBuilder(event: EventProto): EventProtoBuilder = EventProtoBuilder(event)
    }
}

/** A builder over a given event: the first write copies it, so the given event stays as it was. */
class EventProtoBuilder(event: EventProto) : ProtoListUtil(EventProto.DEFAULT) {
    private var shared = true

    init {
        instance = event
    }

    fun copyOnWrite() {
        if (shared) {
            instance = (instance as EventProto).copy()
            shared = false
        }
    }

    fun build(): Any {
        shared = true
        return instance
    }
}

fun interface EventTransport {
    fun emit(event: PipelineEvent)
}

class AnalyticsLog(private val tag: String) {
    fun debug(format: String, vararg args: Any?) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, *args))
    }
}

class AnalyticsClient(
    @JvmField val appName: String?,
    @JvmField val version: Long?,
    @JvmField val mode: Byte,
    @JvmField val emitter: EventTransport?,
) {
    companion object {
        @JvmField val log = AnalyticsLog("AnalyticsClient")
    }
}
