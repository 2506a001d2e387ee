/*
 * Serializable home feed with two card lists, selections and genres, each empty when absent from
 * input.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class HomeFeedDto(
    val selections: List<HomeCardDto> = emptyList(),
    val genres: List<HomeCardDto> = emptyList(),
)
