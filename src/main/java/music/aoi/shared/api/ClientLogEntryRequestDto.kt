/*
 * Describes one serializable client log record; a missing stack trace, repeat count or last
 * timestamp decodes to its default.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

@Serializable
data class ClientLogEntryRequestDto(
    val timestampMs: Long,
    val level: String,
    val tag: String,
    val message: String,
    val stackTrace: String? = null,
    val repeatCount: Int = 1,
    val lastTimestampMs: Long? = null
)
