// Stands in for Compose pieces (not served for Android) that the lowered code only reaches through
// a restart lambda or a cast, under the names it uses: ImageHolder, ImageHolder2 and AnimationSession
// are composables whose restart block re-runs content(changed, composer) (AnimationSession is an
// infinite transition's run); ShareHolder a composable getter read in a replace group (text);
// FlingRunner2 a callback handed two rectangles (previous and new bounds); SignalChannel a channel
// the snapshot apply observer signals (trySend); GridColumns a lazy grid's column spec (GridCells).
package unnamed

interface ImageHolder {
    fun content(changed: Int, composer: Composer)
}

interface ImageHolder2 {
    fun content(changed: Int, composer: Composer)
}

interface AnimationSession {
    fun content(changed: Int, composer: Composer)
}

interface ShareHolder {
    val text: Any?
}

interface FlingRunner2 {
    fun handleRects(previous: Rect2, current: Rect2): Any?
}

interface SignalChannel {
    fun trySend(value: Unit): Any?
}

interface GridColumns
