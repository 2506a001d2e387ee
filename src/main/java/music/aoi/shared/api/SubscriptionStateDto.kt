/*
 * Serializable snapshot of a user's subscription that nests plan, entitlements and friend DTOs,
 * with timestamps kept as plain strings.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when expiresAt or friends are absent.
 */
@Serializable
data class SubscriptionStateDto(
    val userId: String,
    val source: String,
    val currency: String,
    val status: String,
    val startedAt: String,
    val updatedAt: String,
    val expiresAt: String? = null,
    val plan: SubscriptionPlanDto,
    val entitlements: SubscriptionEntitlementsDto,
    val friends: List<SubscriptionFriendDto> = emptyList()
)
