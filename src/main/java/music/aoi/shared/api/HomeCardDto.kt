/*
 * Holds one home card as a serializable record; any field with a default may be absent from
 * decoded input.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Only id, kind and title must be present when decoding.
 */
@Serializable
data class HomeCardDto(
    val id: String,
    val kind: String,
    val title: String,
    val subtitle: String = "",
    val coverUrl: String? = null,
    val icon: String = "",
    val accent: String = "#888888",
    val ready: Boolean = false,
    val slug: String? = null,
)
