/*
 * Serializable preview entry for one track; an absent artistName or reason decodes as null.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ImportPreviewTrackDto(
    val trackId: String,
    val title: String,
    val artistName: String? = null,
    val reason: String? = null,
)
