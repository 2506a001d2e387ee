/*
 * Holds one login session, with its timing, revocation and device or location details, as a
 * serializable value for the shared API.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; any other field missing from the input falls back to false or
 * null.
 */
@Serializable
data class AuthSessionDto(
    val id: String,
    val current: Boolean = false,
    val createdAt: String? = null,
    val lastUsedAt: String? = null,
    val expiresAt: String? = null,
    val revokedAt: String? = null,
    val userAgent: String? = null,
    val ipAddress: String? = null,
    val deviceLabel: String? = null,
    val deviceModel: String? = null,
    val osVersion: String? = null,
    val appVersion: String? = null,
    val country: String? = null,
    val city: String? = null,
)
