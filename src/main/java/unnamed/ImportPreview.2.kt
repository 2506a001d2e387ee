package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PreviewPillRow(
    posterUrls: List<String?>,
    title: String,
    enabled: Boolean,
    subtitle: String,
    onPosterClick: (Int, String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn when there is nothing to preview.
    if (posterUrls.isEmpty()) return

    // The gap is the same along and across rows, so wrapped posters keep an even grid spacing.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(11.dp),
        verticalArrangement = Arrangement.spacedBy(11.dp),
    ) { ImportPreviewLambda(posterUrls, title, enabled, onPosterClick, subtitle) }
}

@Composable
fun PillShimmer(
    pillCount: Int,
    currentIndex: Int,
    accentColor: Color,
    modifier: Modifier = Modifier,
) {
    // The transition runs even when currentIndex matches no pill. In that case its value is simply
    // never read.
    val shimmerTransition = rememberInfiniteTransition(label = "import-preview-pill-shimmer")
    val animatedAlpha by
        shimmerTransition.animateFloat(
            initialValue = 0.55f,
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation =
                        tween(
                            durationMillis = 900,
                            easing = LinearEasing,
                        ),
                    repeatMode = RepeatMode.Reverse,
                ),
            label = "import-preview-pill-shimmer-alpha",
        )
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A pillCount of zero or less leaves the row empty.
        repeat(pillCount) { index ->
            val isCurrent = index == currentIndex
            // currentIndex may fall outside 0 until pillCount. At pillCount or above, every pill
            // is done and none pulses. Below zero, every pill stays pending.
            val isDone = index < currentIndex
            // Finished pills are solid, the current one pulses, pending ones stay muted.
            val pillAccent =
                when {
                    isDone -> accentColor.copy(alpha = 0.92f)
                    // The alpha moves from 0.55 to 1 over 900 ms and then back, so one full pulse
                    // takes 1.8 s.
                    isCurrent -> accentColor.copy(alpha = animatedAlpha)
                    else ->
                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f)
                }
            val borderColor =
                when {
                    // Only pending pills get the faint outline. Done and current pills share the
                    // accent border.
                    !isDone && !isCurrent -> MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.35f)
                    else -> accentColor.copy(alpha = 0.55f)
                }
            val labelColor =
                when {
                    isDone || isCurrent -> MaterialTheme.colorScheme.onPrimary
                    else -> MaterialTheme.colorScheme.onSurfaceVariant
                }
            // A 999.dp radius is larger than half the pill's height, so the ends come out fully
            // round whatever the text size.
            Surface(
                modifier = Modifier.clip(RoundedCornerShape(999.dp)),
                shape = RoundedCornerShape(999.dp),
                color = pillAccent,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                border = BorderStroke(1.dp, borderColor),
            ) {
                // Labels are 1-based, so index 0 shows "1".
                Text(
                    text = "${index + 1}",
                    color = labelColor,
                    fontSize = 12.sp,
                    maxLines = 1,
                )
            }
        }
    }
}
