// Stands in for Compose UI's MeasureScope (not served for Android) under the name LayoutScope, as
// DialogContentLambda's measure block (variant 8) uses it: a dp size rounded to whole pixels by the
// scope's density, and layout(width, height, alignment lines, placement block), which gives the
// measure result (LayoutResult); IntrinsicScope the IntrinsicMeasureScope it extends (roundToPx).
package unnamed

interface LayoutScope : IntrinsicScope {
    override val density: Float

    fun toPx(dp: Float): Int = Math.round(dp * density)

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): LayoutResult
}

/** IntrinsicMeasureScope: a dp value rounded to whole pixels (MinMaxSizeModifier's intrinsics). */
interface IntrinsicScope {
    val density: Float

    fun roundToPx(dp: Float): Int = Math.round(dp * density)
}

/** MeasureResult, as layout gives it. */
interface LayoutResult
