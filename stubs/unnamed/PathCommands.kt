// Stands in for Compose UI's vector path nodes (androidx.compose.ui.graphics.vector.PathNode and its
// subclasses, not served for Android) under the names the path-data applier reads: absolute and
// relative move, line, horizontal, vertical, cubic, reflective cubic, quadratic, reflective
// quadratic and arc commands, and close. isCurve / isQuad tell a following reflective command that
// the last control point can be mirrored.
package unnamed

sealed class PathCommand(@JvmField val isCurve: Boolean = false, @JvmField val isQuad: Boolean = false)

object CloseCommand : PathCommand()

class RelativeMoveCommand(@JvmField val dx: Float, @JvmField val dy: Float) : PathCommand()
class MoveCommand(@JvmField val x: Float, @JvmField val y: Float) : PathCommand()
class RelativeLineCommand(@JvmField val dx: Float, @JvmField val dy: Float) : PathCommand()
class LineCommand(@JvmField val x: Float, @JvmField val y: Float) : PathCommand()
class RelativeHorizontalCommand(@JvmField val dx: Float) : PathCommand()
class HorizontalCommand(@JvmField val x: Float) : PathCommand()
class RelativeVerticalCommand(@JvmField val dy: Float) : PathCommand()
class VerticalCommand(@JvmField val y: Float) : PathCommand()

class RelativeCurveCommand(
    @JvmField val dx1: Float, @JvmField val dy1: Float,
    @JvmField val dx2: Float, @JvmField val dy2: Float,
    @JvmField val dx3: Float, @JvmField val dy3: Float,
) : PathCommand(isCurve = true)

class CurveCommand(
    @JvmField val x1: Float, @JvmField val y1: Float,
    @JvmField val x2: Float, @JvmField val y2: Float,
    @JvmField val x3: Float, @JvmField val y3: Float,
) : PathCommand(isCurve = true)

class RelativeReflectiveCurveCommand(
    @JvmField val dx1: Float, @JvmField val dy1: Float,
    @JvmField val dx2: Float, @JvmField val dy2: Float,
) : PathCommand(isCurve = true)

class ReflectiveCurveCommand(
    @JvmField val x1: Float, @JvmField val y1: Float,
    @JvmField val x2: Float, @JvmField val y2: Float,
) : PathCommand(isCurve = true)

class RelativeQuadCommand(
    @JvmField val dx1: Float, @JvmField val dy1: Float,
    @JvmField val dx2: Float, @JvmField val dy2: Float,
) : PathCommand(isQuad = true)

class QuadCommand(
    @JvmField val x1: Float, @JvmField val y1: Float,
    @JvmField val x2: Float, @JvmField val y2: Float,
) : PathCommand(isQuad = true)

class RelativeReflectiveQuadCommand(@JvmField val dx: Float, @JvmField val dy: Float) : PathCommand(isQuad = true)
class ReflectiveQuadCommand(@JvmField val x: Float, @JvmField val y: Float) : PathCommand(isQuad = true)

class RelativeArcCommand(
    @JvmField val horizontalRadius: Float, @JvmField val verticalRadius: Float, @JvmField val rotation: Float,
    @JvmField val largeArc: Boolean, @JvmField val sweep: Boolean,
    @JvmField val dx: Float, @JvmField val dy: Float,
) : PathCommand()

class ArcCommand(
    @JvmField val horizontalRadius: Float, @JvmField val verticalRadius: Float, @JvmField val rotation: Float,
    @JvmField val largeArc: Boolean, @JvmField val sweep: Boolean,
    @JvmField val x: Float, @JvmField val y: Float,
) : PathCommand()
