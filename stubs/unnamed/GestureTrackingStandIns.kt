// Stands in for Compose UI and foundation pieces a drag gesture goes through (not served for
// Android), under the names the lowered code uses: ScanResult a pointer event (its changes and
// type), FrameState one pointer change (its position change packed as a long, its time, and the
// historical changes folded into it), ScanAxisHolder the orientation lock a drag node takes,
// Holders the pair of one-axis velocity trackers a drag feeds (x, y), ItemResolver the check
// whether an artwork candidate (a file path or file/content URI) can be opened.
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

class ScanResult(@JvmField val changes: List<FrameState>, @JvmField val type: Int)

class FrameState(
    @JvmField val delta: Long,
    @JvmField val uptime: Long,
    @JvmField val entries: List<FrameState> = emptyList(),
)

interface ScanAxisHolder

/** The x and y velocity trackers of a drag, fed with position changes (deltas) and their times. */
class Holders {
    @JvmField val x = Axis()
    @JvmField val y = Axis()

    /** A one-axis velocity tracker over the last 100 ms of deltas. */
    class Axis {
        private val times = ArrayList<Long>()
        private val deltas = ArrayList<Float>()

        fun update(delta: Float, time: Long) {
            times.add(time)
            deltas.add(delta)
            while (times.size > 1 && time - times[0] > 100L) {
                times.removeAt(0)
                deltas.removeAt(0)
            }
        }

        /** Units per second moved over the samples held (the first one's delta only starts the span), within ±[max]. */
        fun span(max: Float): Float {
            if (times.size < 2) return 0f
            val elapsed = times.last() - times.first()
            if (elapsed <= 0L) return 0f
            var moved = 0f
            for (i in 1 until deltas.size) moved += deltas[i]
            return (moved * 1000f / elapsed).coerceIn(-max, max)
        }
    }
}

object ItemResolver {
    /** A file path, or a file: or content: URI. */
    @JvmStatic
    fun isResolvable(candidate: String): Boolean {
        val s = candidate.trim()
        return s.startsWith("/") || s.startsWith("file://") || s.startsWith("content://")
    }

    /** The candidate's URI when it can be opened for reading, else null. */
    @JvmStatic
    fun resolve(context: Context, candidate: String): Uri? {
        val s = candidate.trim()
        val uri = if (s.startsWith("/")) Uri.fromFile(File(s)) else Uri.parse(s)
        return try {
            context.contentResolver.openInputStream(uri)?.use { uri }
        } catch (e: Exception) {
            null
        }
    }
}
