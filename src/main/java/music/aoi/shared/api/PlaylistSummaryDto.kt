package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * 播放列表摘要
 */
@Serializable
data class PlaylistSummaryDto(
    val id: String,
    val title: String,
    val coverUrl: String? = null,
    val coverIsCustom: Boolean = false,
    val shareUrl: String? = null,
    val isPublic: Boolean = false,
    val system: Boolean = false,
    val systemKey: String? = null,
    val pinned: Boolean = false,
    val trackCount: Int = 0,
    val createdAt: String,
    val updatedAt: String
)
