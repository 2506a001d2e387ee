// Stands in for Compose UI's drawing scope (androidx.compose.ui.graphics.drawscope, not served for
// Android): a text screen draws nothing, so no scope is ever handed out; the types are what the
// drawing code names.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Density

interface DrawStyle

object Fill : DrawStyle

data class Stroke(val width: Float = 0f, val miter: Float = 4f, val cap: StrokeCap = StrokeCap.Butt) : DrawStyle

interface DrawScope : Density {
    fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, style: DrawStyle = Fill)
}
