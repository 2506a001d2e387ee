@file:JvmName("ImportPreviewKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.layoutElement
import music.aoi.shared.api.ImportJobDto

/*
 * A part of the ImportPreviewKt facade: what the import card (ImportStatusContent) calls under these
 * names, worked out from its calls. The details' enter and exit are AnimatedVisibility's defaults
 * reduced to their fades (the stand-in draws no motion).
 */

/** The import job under the card: its job card (ImportJobCard), step being the card's index. */
@Composable
fun importJobStatus(job: ImportJobDto, step: Int) = ImportJobCard(job, step)

/** A source of the import (by link, from a file): its icon and label in one row; a tap runs onClick. */
@Composable
fun sourceButton(onClick: () -> Unit, icon: ImageVector, label: String, modifier: Modifier2, contentColor: Long, iconColor: Long) {
    androidx.compose.foundation.layout.Row(modifier.layoutElement("icon", icon).clickable(onClick = onClick)) {
        Text(label)
    }
}

val enterTransition: r42 = m42.e(null, 1)
val exitTransition: l62 = m42.f(null, 1)
