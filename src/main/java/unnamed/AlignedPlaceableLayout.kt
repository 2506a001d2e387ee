/*
 * Positions a fixed set of optional measured children in one placement pass, using width minus the
 * leading child's height as the vertical span for centring and height as the horizontal span. The
 * floating measured child read from measuredRef is moved between an expanded and a collapsed
 * position by offset. The label, helper, extra, end icon and suffix are laid out left to right
 * after the prefix. Padding from layoutState is converted to pixels with the scope's density
 * before use.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * All child sizes and the offset are fixed at construction and read unchanged on every invoke;
 * only the placement target varies per call.
 */
class AlignedPlaceableLayout(private val layoutState: PlaceableState, private val width: Int, private val height: Int,
                             private val prefix: IntSize?, private val suffix: IntSize?,
                             private val label: IntSize?, private val endIcon: IntSize?, private val helper: IntSize?,
                             private val measuredRef: Ref.ObjectRef<*>, private val extra: IntSize?,
                             private val content: IntSize?, private val leading: IntSize?,
                             private val density: LayoutScope, private val offset: Float) : (Density2) -> Unit {
    override fun invoke(placement: Density2) {
        val measured = measuredRef.element as IntSize?
        val scope = density
        val densityValue = scope.density()
        val layoutDirection = scope.getLayoutDirection()
        val gapPx = scope.toPx(layoutState.gap)
        val config = layoutState.config
        val padding = layoutState.padding
        // Content goes at the origin with no inset from padding or prefix.
        Density2.place(placement, content, 0, 0)
        val leadingSize = leading
        // The leading child's height is what gets subtracted, so a null leading leaves the full
        // width as the span; e.g. width 56 and leading height 16 give contentWidth 40.
        val leadingWidth = leadingSize?.height ?: 0
        val contentWidth = width - leadingWidth
        val topPadding = ButtonLayouts.roundToInt(padding.top * densityValue)
        val prefixSize = prefix
        if (prefixSize != null) {
            // The prefix sits at x 0 and is centred in contentWidth: contentWidth 40 and prefix
            // height 24 give y round(16 / 2) = 8.
            Density2.placeRelative(placement, prefixSize, 0, Math.round((1.0f * (contentWidth - prefixSize.height)) / 2.0f))
        }
        val suffixSize = suffix
        if (measured != null) {
            // With centerVertically the measured child is centred in contentWidth; otherwise it
            // starts at the top padding in pixels.
            val measuredTop = if (layoutState.centerVertically) {
                Math.round((1.0f * (contentWidth - measured.height)) / 2.0f)
            } else topPadding
            // The collapsed position straddles the top edge, so a 20 px tall child gets -10.
            val collapsedTop = -(measured.height / 2)
            // The same offset also blends the two x candidates below, so x and y move together.
            val measuredY = SharedUiUtils.lerpInt(offset, measuredTop, collapsedTop)
            val startPad = CollectionWaiter.startPadding(padding, layoutDirection) * densityValue
            val endPad = CollectionWaiter.endPadding(padding, layoutDirection) * densityValue
            // With a prefix, the inset is its width plus whatever start padding exceeds the gap,
            // clamped at zero: prefix 24, padding 16 and gap 4 give 36, while a gap of 20 gives
            // 24.
            val startInset = if (prefixSize == null) {
                startPad
            } else {
                prefixSize.width + (startPad - gapPx).let { if (it < 0.0f) 0.0f else it }
            }
            val endInset = if (suffixSize == null) {
                endPad
            } else {
                suffixSize.width + (endPad - gapPx).let { if (it < 0.0f) 0.0f else it }
            }
            val dd = LayoutDirection.Ltr
            val leadingPad: Float
            val leadingInset: Float
            // Insets are start/end relative, so for right-to-left the end values become the
            // left-edge values.
            if (layoutDirection == dd) {
                leadingPad = startPad
                leadingInset = startInset
            } else {
                leadingPad = endPad
                leadingInset = endInset
            }
            // Start-aligned horizontal position; the bias flips for right-to-left layouts
            val expandedX = Math.round((1.0f + (if (layoutDirection == dd) -1.0f else -1.0f * -1.0f))
                    * ((height - ButtonLayouts.roundToInt(startInset + endInset) - measured.width) / 2.0f)) + leadingInset
            DateIcons.validate(config)
            // Both x candidates use a factor of 0 for left-to-right and 2 for right-to-left. With
            // height 200, insets 16 + 16 and a 50 px child, half the free space is 59, giving x 16
            // in LTR and 134 in RTL. The first candidate uses prefix/suffix-aware insets and the
            // second uses plain padding.
            placement.placeAt(measured, ButtonLayouts.roundToInt(SharedUiUtils.lerpFloat(expandedX,
                    Math.round((1.0f + (if (layoutDirection == dd) -1.0f else -1.0f * -1.0f))
                    * ((height - ButtonLayouts.roundToInt(startPad + endPad) - measured.width) / 2.0f)) + leadingPad, offset)), measuredY, 0.0f)
        }
        val labelSize = label
        if (labelSize != null) {
            // The label follows the prefix; its y, like that of helper, extra and end icon, comes
            // from PlaceableState.verticalPosition with the same span, top padding and measured
            // child.
            Density2.placeRelative(placement, labelSize, (prefixSize?.width ?: 0), PlaceableState.verticalPosition(0, layoutState, contentWidth, topPadding, measured, labelSize))
        }
        // Helper and extra share this x, so they overlap horizontally when both are present.
        val textStart = (prefixSize?.width ?: 0) + (labelSize?.width ?: 0)
        val helperSize = helper
        val helperY = PlaceableState.verticalPosition(0, layoutState, contentWidth, topPadding, measured, helperSize)
        Density2.placeRelative(placement, helperSize, textStart, helperY)
        val extraSize = extra
        if (extraSize != null) {
            val extraY = PlaceableState.verticalPosition(0, layoutState, contentWidth, topPadding, measured, extraSize)
            Density2.placeRelative(placement, extraSize, textStart, extraY)
        }
        val endIconSize = endIcon
        if (endIconSize != null) {
            val endIconY = PlaceableState.verticalPosition(0, layoutState, contentWidth, topPadding, measured, endIconSize)
            // The end icon is right-aligned against the suffix, or against height when there is no
            // suffix: height 200, suffix 24 and icon 24 give x 152.
            Density2.placeRelative(placement, endIconSize, height - (suffixSize?.width ?: 0) - endIconSize.width, endIconY)
        }
        if (suffixSize != null) {
            // The suffix is flush with height on the right and centred in contentWidth like the
            // prefix.
            Density2.placeRelative(placement, suffixSize, height - suffixSize.width, Math.round((1.0f * (contentWidth - suffixSize.height)) / 2.0f))
        }
        if (leadingSize != null) {
            // The leading child goes below the span at y contentWidth, which matches its height
            // being removed from width.
            Density2.placeRelative(placement, leadingSize, 0, contentWidth)
        }
    }
}
