// Stands in for media3's stuck-player detection (androidx.media3, not served) under the names
// BufferingMonitor gives it: the parts the detector is built with (PlayerComponents: its playback
// handler, the player, the clock and the error listener), the entry form its other constructor
// takes (TrackedEntry, FlaggedEntry), and StuckPlayerException (StuckPlaybackError). Called members only.
package unnamed

/** The detector's parts: the playback thread's handler (a HandlerQueue), the player, the clock (Source2) and the listener told of a stuck player. */
class PlayerComponents(@JvmField val handler: Any?, @JvmField val player: Any?, @JvmField val source: Any?, @JvmField val listener: Any?)

/** media3's Clock (the detector reads the elapsed-realtime clock through it). */
class Source2

/** An entry the detector's second form is built from. */
interface TrackedEntry

/** An entry already marked (the detector starts armed). */
class FlaggedEntry(@JvmField val flagged: Boolean) : TrackedEntry

/** The listener told of a stuck player: its dispatcher takes the playback error. */
class SurfaceListener(@JvmField val dispatcher: Dispatcher) {
    fun interface Dispatcher {
        fun post(error: PlaybackFailure)
    }
}

/** StuckPlayerException: how the player is stuck (4: suppressed) and after how long (ms). */
class StuckPlaybackError(@JvmField val stuckType: Int, @JvmField val timeoutMs: Int) :
    IllegalStateException("Player stuck: type $stuckType, timeout $timeoutMs ms")
