package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import kotlinx.io.Sink
import kotlinx.io.Source
import kotlinx.io.readCodePointValue
import kotlinx.io.writeCodePointValue
import kotlinx.io.writeString

/**
 * What a clock-driven source reports as its state (media3's TransferListener as the merged code
 * names it), and the app's server-anchored clock: the highest wall clock seen and, once synced, the
 * server time and the elapsed realtime at the sync.
 */
interface ClockState {
    companion object {
        /** The playlist-order icon the sort menu asks for by this getter (its vector is not given). */
        @JvmStatic fun icon(): LabelStyle = NamedIcons.of("ClockState.icon")

        /** kotlinx-io's UTF-8 writes and read (Utf8Kt) as the JSON io copies call them. */
        @JvmStatic fun writeUtf8(sink: Sink, text: String) = sink.writeString(text)
        @JvmStatic fun writeChar(sink: Sink, c: Char) = sink.writeCodePointValue(c.code)
        @JvmStatic fun writeRange(sink: Sink, text: String, start: Int, end: Int) = sink.writeString(text, start, end)
        @JvmStatic fun readCodePoint(source: Source): Int = source.readCodePointValue()

        var latestWallClockMs: Long = 0L
        var syncElapsedRealtimeMs: Long? = null
        var syncServerTimeMs: Long? = null

        /** ObserverRegistry2's readers: each state object to the source that read it, or to a set of them. */
        @JvmStatic fun newMap(): MutableScatterMap<Any, Any> = MutableScatterMap()

        /** Records that value (a source) read key: a second distinct reader turns the entry into a set. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun record(map: MutableScatterMap<Any, Any>, key: Any, value: Any) {
            when (val current = map[key]) {
                null -> map[key] = value
                is MutableScatterSet<*> -> (current as MutableScatterSet<Any>).add(value)
                else -> if (current !== value) map[key] = MutableScatterSet<Any>().apply { add(current); add(value) }
            }
        }

        /** Drops every read recorded for source, and the entries it leaves empty. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun forceIncrement(map: MutableScatterMap<Any, Any>, source: Any) {
            map.removeIf { _, reader ->
                if (reader is MutableScatterSet<*>) {
                    (reader as MutableScatterSet<Any>).remove(source)
                    reader.isEmpty()
                } else reader === source
            }
        }
    }
}
