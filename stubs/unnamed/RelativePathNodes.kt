// Stands in for more of Compose UI's vector path nodes (PathNode's RelativeHorizontalTo,
// RelativeCurveTo and Close; not served for Android) under the names the icon builders use. Like
// MoveToNode and CurveToNode, each reads as the SVG command PathBuilder keeps for it.
package unnamed

class RelativeHorizontalNode(@JvmField val dx: Float) {
    override fun toString() = "h$dx"
}

class RelativeCurveNode(
    @JvmField val dx1: Float, @JvmField val dy1: Float,
    @JvmField val dx2: Float, @JvmField val dy2: Float,
    @JvmField val dx3: Float, @JvmField val dy3: Float,
) {
    override fun toString() = "c$dx1,$dy1,$dx2,$dy2,$dx3,$dy3"
}

class CloseNode private constructor() {
    override fun toString() = "Z"

    companion object {
        @JvmField val instance = CloseNode()
        @JvmField val INSTANCE = instance
    }
}
