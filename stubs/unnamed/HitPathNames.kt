// Stands in for Compose UI's hit path pieces (not served for Android) as ChildDrawTracker, the hit path tracker's
// NodeParent, reaches them: DrawContext the pointer changes by id, ClipContext the internal pointer event,
// ChildDrawable a hit path Node (its buildCache as draw; state its pointer ids, of which only the count is read).
package unnamed

interface DrawContext

interface ClipContext

abstract class ChildDrawable {
    @JvmField val state = PointerIdList()

    abstract fun draw(changes: DrawContext, coordinates: Region2, event: ClipContext, isInBounds: Boolean): Boolean
}

/** The pointer ids a hit path node holds (PointerIdArray): how many there are. */
class PointerIdList {
    @JvmField var count = 0
}
