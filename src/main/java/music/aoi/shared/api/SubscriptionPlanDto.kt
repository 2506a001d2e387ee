/*
 * Holds one subscription plan's prices, capabilities and entitlements as a serializable value.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Decoding needs code, title, description and entitlements; missing prices become zero.
 */
@Serializable
public data class SubscriptionPlanDto(
    public val code: String,
    public val title: String,
    public val monthlyPriceRub: Int = 0,
    public val monthlyPriceUsd: Int = 0,
    public val description: String,
    public val capabilities: List<String> = emptyList(),
    public val entitlements: SubscriptionPlanEntitlementsDto
)
