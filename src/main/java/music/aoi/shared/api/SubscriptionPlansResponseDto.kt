/*
 * Serializable reply with an ok flag; missing plans decode as an empty list.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPlansResponseDto(
    val ok: Boolean,
    val plans: List<SubscriptionPlanDto> = emptyList(),
)
