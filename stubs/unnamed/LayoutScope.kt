// Stands in for Compose UI's MeasureScope (not served for Android) under the name LayoutScope, as
// DialogContentLambda's measure block (variant 8) uses it: a dp size rounded to whole pixels by the
// scope's density, and layout(width, height, alignment lines, placement block), which gives the
// measure result.
package unnamed

interface LayoutScope {
    val density: Float

    fun toPx(dp: Float): Int = Math.round(dp * density)

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): Any?
}
