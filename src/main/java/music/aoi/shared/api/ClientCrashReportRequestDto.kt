/*
 * Holds one client crash report as a serializable value; platform defaults to "android", and every
 * other field is nullable with a null default, so callers fill in only what they captured.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Fields missing from incoming JSON take these defaults, and whether default values are written
 * out depends on the Json instance's encodeDefaults setting.
 */
@Serializable
data class ClientCrashReportRequestDto(
    val platform: String = "android",
    val appVersion: String? = null,
    val buildType: String? = null,
    val deviceModel: String? = null,
    val osVersion: String? = null,
    val threadName: String? = null,
    val exceptionType: String? = null,
    val message: String? = null,
    val stackTrace: String? = null,
    val capturedAtEpochMs: Long? = null,
    val userId: String? = null,
    val userPublicId: String? = null,
    val userHandle: String? = null,
    val userDisplayName: String? = null,
    val guestId: String? = null,
    val deviceId: String? = null,
)
