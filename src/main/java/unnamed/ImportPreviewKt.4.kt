package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.Pair
import kotlin.math.roundToInt
import music.aoi.shared.api.ImportPreviewProgressDto

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProviderSelector(
    selected: MusicProvider,
    providers: ArrayList<MusicProvider>,
    sourceName: String,
    onSelect: (MusicProvider) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }

    // Falls back to "All" when the selected provider is not offered.
    val current = providers.firstOrNull { it == selected } ?: MusicProvider.All

    val description = providerDescription(current, sourceName)
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { expanded = it },
                modifier = Modifier.weight(1f),
            ) {
                OutlinedTextField(
                    value = current.name,
                    onValueChange = {},
                    readOnly = true,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                    modifier = Modifier.menuAnchor().fillMaxWidth(),
                )
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                ) {
                    providers.forEach { provider ->
                        DropdownMenuItem(
                            text = { Text(text = providerDescription(provider, sourceName)) },
                            onClick = {
                                expanded = false
                                if (provider != selected) {
                                    onSelect(provider)
                                }
                            },
                        )
                    }
                }
            }
            HintIcon(description)
        }
        Text(
            text = description,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun ImportProgressRing(
    progress: Float?,
    accentColor: Color,
    centerLabel: String,
    title: String?,
    subtitle: String?,
    caption: String?,
    current: Int,
    total: Int,
    modifier: Modifier,
) {
    // A null progress stays null and selects the spinning indeterminate arc. The animated sweep
    // then targets 0.
    val clampedProgress = progress?.coerceIn(0f, 1f)
    val animatedProgress by animateFloatAsState(
        targetValue = clampedProgress ?: 0f,
        animationSpec = tween(600),
        label = "import-preview-progress-full",
    )
    val isIndeterminate = clampedProgress == null
    val rotation by rememberInfiniteTransition(label = "import-preview-indeterminate").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1400, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "import-preview-indeterminate-rotation",
    )
    val darkTheme = isSystemInDarkTheme()
    val palette = appColors()
    val trackColor =
        if (darkTheme) {
            palette.darkTrack.copy(alpha = 0.08f)
        } else {
            palette.lightTrack.copy(alpha = 0.06f)
        }
    // Very dark accents are swapped for the theme's primary colour on dark backgrounds.
    val indicatorColor =
        if (darkTheme && accentColor.luminance() < 0.22f) {
            MaterialTheme.colorScheme.primary
        } else {
            accentColor
        }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(140.dp),
            contentAlignment = Alignment.Center,
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val stroke = Stroke(width = 10.dp.toPx(), cap = StrokeCap.Round)
                drawArc(
                    color = trackColor,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = stroke,
                )
                if (isIndeterminate) {
                    drawArc(
                        color = indicatorColor,
                        startAngle = rotation - 90f,
                        sweepAngle = 90f,
                        useCenter = false,
                        style = stroke,
                    )
                } else {
                    drawArc(
                        color = indicatorColor,
                        startAngle = -90f,
                        sweepAngle = 360f * animatedProgress,
                        useCenter = false,
                        style = stroke,
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = centerLabel,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium,
                )
                Text(
                    text = if (isIndeterminate) "идёт обработка" else "выполнено",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        ProgressTextLines(title, subtitle, caption)
        // The steps row appears only once at least one step is reported.
        if (current > 0) {
            ProgressStepsRow(current, total, accentColor)
        }
    }
}

@Composable
fun ImportPreviewProgressCard(
    sourceLabel: String,
    targetProvider: String,
    elapsedSeconds: Int,
    progress: ImportPreviewProgressDto?,
) {
    val phases = remember(sourceLabel, targetProvider) {
        buildList {
            add("Читаем плейлист из " + sourceLabel)
            add("Подбираем лучшие версии на " + providerDisplayName(targetProvider) + ", Deezer и SoundCloud")
            add("Собираем итоговый предпросмотр")
        }
    }
    // Known server steps pick the phase directly. A missing or unknown step falls back to elapsed
    // time: phase 1 from 5 s, phase 2 from 45 s. coerceIn keeps the index within phases.
    val phaseIndex = when (progress?.step) {
        "started", "playlist_loading", "fetching" -> 0
        "playlist_loaded", "variant_matching" -> 1
        "finalizing", "completed" -> 2
        else -> if (elapsedSeconds >= 45) 2 else if (elapsedSeconds >= 5) 1 else 0
    }.coerceIn(0, phases.lastIndex)

    val totalTracks = progress?.totalTracks
    val processedTracks = progress?.processedTracks ?: 0
    val normalizedProgress =
        if (totalTracks != null && totalTracks > 0) {
            // The processed count is clamped to the total, so the fraction stays in 0..1. Example:
            // 30 of 120 gives 0.25, shown as 25%.
            processedTracks.coerceIn(0, totalTracks) / totalTracks.toFloat()
        } else {
            null
        }
    val progressPercent = normalizedProgress?.let { (it * 100f).roundToInt().coerceIn(0, 100) }
    // Uses the larger of the local timer and the server's elapsedMs, truncated to whole seconds,
    // so the shown time never lags either source.
    val resolvedElapsedSeconds = maxOf(
        elapsedSeconds,
        progress?.let { (it.elapsedMs / 1_000L).toInt() } ?: 0,
    )
    // Holds the last (processedTracks, timestamp) snapshot used as the anchor for the recent rate.
    // It lives outside the keyed remember below, so it survives recomputations.
    var rateWindowState by remember { mutableStateOf<Pair<Int, Long>?>(null) }
    // Recomputed only when the track counts or the elapsed second change. A null result means no
    // estimate, and the caption line is hidden.
    val estimatedRemainingSeconds = remember(
        totalTracks,
        processedTracks,
        resolvedElapsedSeconds,
    ) {
        val now = System.currentTimeMillis()
        val previous = rateWindowState
        val current = Pair(processedTracks, now)
        // Rate measured since the last stored snapshot.
        val recentRate =
            if (previous != null && previous.first < processedTracks) {
                val processedDelta = (processedTracks - previous.first).toDouble()
                val windowSeconds = (now - previous.second) / 1_000.0
                // Windows shorter than a second are ignored, so a burst of updates cannot inflate
                // the rate.
                if (windowSeconds >= 1.0) processedDelta / windowSeconds else null
            } else {
                null
            }
        // The anchor moves only when none exists or the old one is at least 5 s old. The rate is
        // therefore measured over a window of 1 s up to about 5 s.
        if (previous == null || now - previous.second >= 5_000L) {
            rateWindowState = current
        }
        val total = totalTracks?.takeIf { it > 0 }
        if (total != null) {
            val done = processedTracks.coerceIn(0, total)
            // No estimate before the first processed track or during the first 2 s, when the
            // overall rate is too noisy.
            if (done > 0 && resolvedElapsedSeconds > 2 && done < total) {
                // Overall rate, blended with the recent rate when one is known.
                var throughput = done.toDouble() / resolvedElapsedSeconds
                if (recentRate != null && recentRate > 0.0) {
                    // Weights the recent rate at 70%. Example: 40 done in 20 s gives 2/s, and a
                    // recent 4/s gives 0.6 + 2.8 = 3.4/s. With 60 tracks left, that is 60 / 3.4 ≈
                    // 17.6, rounded to 18 s.
                    throughput = throughput * 0.3 + recentRate * 0.7
                }
                if (throughput > 0.0) {
                    ((total - done).coerceAtLeast(0) / throughput).roundToInt().coerceAtLeast(0)
                } else {
                    null
                }
            } else if (done >= total) {
                // Once every track is processed, the remaining time is 0 rather than unknown.
                0
            } else {
                null
            }
        } else {
            null
        }
    }
    // A blank or whitespace-only server message falls back to the default title.
    val titleText = progress?.message?.trim()?.ifBlank { null } ?: "Проверяем плейлист"
    val elapsedLabel = formatElapsedTime(resolvedElapsedSeconds)

    PanelCard(
        shape = RoundedCornerShape(18.dp),
        contentPadding = PaddingValues(16.dp),
    ) {
        ImportProgressIndicator(
            progress = normalizedProgress,
            accentColor = MaterialTheme.colorScheme.primary,
            centerLabel = progressPercent?.let { "$it%" } ?: elapsedLabel,
            title = titleText,
            subtitle = phases[phaseIndex],
            caption = estimatedRemainingSeconds?.let { formatElapsedTime(it) },
        )
    }
}

@Composable
fun ImportProgressIndicator(
    progress: Float?,
    accentColor: Color,
    centerLabel: String,
    title: String?,
    subtitle: String?,
    caption: String?,
    total: Int = 0,
    compact: Boolean = false,
    modifier: Modifier = Modifier,
) {
    if (compact) {
        CompactImportProgress(progress, accentColor, centerLabel, title, subtitle, caption, modifier)
    } else {
        // Passes current as 0, so the ring's steps row is never drawn from here.
        ImportProgressRing(progress, accentColor, centerLabel, title, subtitle, caption, 0, total, modifier)
    }
}

@Composable
fun ProgressTextLines(
    title: String?,
    subtitle: String?,
    caption: String?,
    modifier: Modifier = Modifier,
) {
    // Null lines are dropped, so the first non-null line gets the emphasised style.
    val lines = listOfNotNull(title, subtitle, caption)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        lines.forEachIndexed { index, line ->
            // The first line is emphasised, the rest are secondary.
            val style = if (index == 0) MaterialTheme.typography.labelLarge else MaterialTheme.typography.labelMedium
            val color = if (index == 0) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
            val fontWeight = if (index == 0) FontWeight.SemiBold else FontWeight.Normal
            Text(
                text = line,
                modifier = Modifier.fillMaxWidth(),
                color = color,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
    }
}
