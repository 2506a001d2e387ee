// Stands in for Compose Foundation's layouts (androidx.compose.foundation.layout, not served for
// Android): Row, Column, Box and FlowRow emit a node of the stand-in tree holding their content in
// order; arrangements, paddings and sizes are kept on the node as given, nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement
import androidx.compose.ui.node.EmitNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

@RequiresOptIn
annotation class ExperimentalLayoutApi

object Arrangement {
    /** unnamed.ArrangementSpec is its name in the settings chips' lowered code. */
    interface Horizontal : unnamed.ArrangementSpec
    /** unnamed.tc0 is its short name in the lowered code. */
    interface Vertical : unnamed.tc0
    interface HorizontalOrVertical : Horizontal, Vertical

    data class Named(val name: String) : HorizontalOrVertical
    data class SpacedAligned(val space: Dp, val alignment: Any?) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")

    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space, null)
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = SpacedAligned(space, alignment)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = SpacedAligned(space, alignment)
}

data class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp)

fun PaddingValues(all: Dp): PaddingValues = PaddingValues(all, all, all, all)
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    PaddingValues(horizontal, vertical, horizontal, vertical)

/**
 * Paddings are not checked to be non-negative, so a negative Dp is recorded as given. The
 * library's padding modifiers throw on one.
 */
fun Modifier.padding(all: Dp): Modifier = layoutElement("padding", all)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = layoutElement("padding", horizontal, vertical)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    layoutElement("padding", start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = layoutElement("padding", paddingValues)
fun Modifier.size(size: Dp): Modifier = layoutElement("size", size)
fun Modifier.size(width: Dp, height: Dp): Modifier = layoutElement("size", width, height)
fun Modifier.width(width: Dp): Modifier = layoutElement("width", width)
fun Modifier.height(height: Dp): Modifier = layoutElement("height", height)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = layoutElement("heightIn", min, max)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = layoutElement("widthIn", min, max)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = layoutElement("fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = layoutElement("fillMaxHeight", fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = layoutElement("fillMaxSize", fraction)
/**
 * matchHeightConstraintsFirst is not recorded. The ratio is also not checked to be greater than
 * zero, as the library requires.
 */
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier = layoutElement("aspectRatio", ratio)
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = layoutElement("offset", x, y)
fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = layoutElement("offset", offset)

interface RowScope : unnamed.k86 {
    // The weight is recorded without the library's check that it is greater than zero.
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = layoutElement("weight", weight, fill)
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = layoutElement("align", alignment)
    companion object : RowScope
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = layoutElement("weight", weight, fill)
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = layoutElement("align", alignment)
    companion object : ColumnScope
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = layoutElement("align", alignment)
    fun Modifier.matchParentSize(): Modifier = layoutElement("matchParentSize")
    companion object : BoxScope
}

interface FlowRowScope : RowScope {
    companion object : FlowRowScope
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = EmitNode("Row", modifier.layoutElement("arrange", horizontalArrangement, verticalAlignment)) { RowScope.content() }

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = EmitNode("Column", modifier.layoutElement("arrange", verticalArrangement, horizontalAlignment)) { ColumnScope.content() }

/**
 * propagateMinConstraints is dropped, and only the content alignment is recorded.
 */
@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = EmitNode("Box", modifier.layoutElement("arrange", contentAlignment)) { BoxScope.content() }

@Composable
fun Box(modifier: Modifier) = EmitNode("Box", modifier)

@Composable
fun Spacer(modifier: Modifier) = EmitNode("Spacer", modifier)

/**
 * maxItemsInEachRow is dropped, so nothing marks where the library would start a new row.
 */
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: @Composable FlowRowScope.() -> Unit,
) = EmitNode("FlowRow", modifier.layoutElement("arrange", horizontalArrangement, verticalArrangement)) { FlowRowScope.content() }
