// Stands in for the Haze library's HazeState (dev.chrisbanes.haze, not served for Android) under the
// names the code uses: ScrollHolder (what the signed-in screen remembers and provides), PagerController
// (what the home screen marks as the blurred source) and rs2 (what a glass surface reads from the local).
// The stand-in draws no blur, so the state holds nothing.
package unnamed

interface PagerController
interface rs2

class ScrollHolder : PagerController, rs2
