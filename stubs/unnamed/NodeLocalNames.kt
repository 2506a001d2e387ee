// Stands in for Compose UI pieces MultiTaskFunction's node cases read (called members only): a
// node coordinator's releasable layer handle (ReleasableHandle, Releaser; PlayerSession.releasable),
// the composition local a node reads its bounds from (ConfigKeys.bounds, a BoundsInfo of a packed
// size and insets; none provided by default) and a flag word the node reads first (AppConstants.value).
package unnamed

/** A coordinator's layer handle; the stand-in tree draws no layers, so a coordinator holds none. */
interface ReleasableHandle

/** A layer handle that can be released. */
interface Releaser : ReleasableHandle {
    fun release()
}

/** The bounds a node reads: a packed size (first) and the insets around it (second). */
class BoundsInfo(@JvmField val first: Long, @JvmField val second: EdgeInsets)

object ConfigKeys {
    /** The local the bounds come from; null where none is provided. */
    @JvmField val bounds: AppLogTag = AppLogTag({ null }, 1.toByte())
}

object AppConstants {
    /** The flag word a node reads before its locals; no flag is set. */
    @JvmField var value: Int = 0
}
