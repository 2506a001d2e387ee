package unnamed

import music.aoi.shared.api.UploadCoverResponseDto

internal data class UploadCoroutine(val api: LibraryStore, val endpoint: String, val request: CoverInfo) {
    /**
     * Returns whatever uploadPlaylistCover returns, null included, with no retry.
     */
    suspend operator fun invoke(): UploadCoverResponseDto? = this.api.uploadPlaylistCover(
        endpoint = this.endpoint,
        fileName = this.request.fileName,
        mimeType = this.request.mimeType,
        imageBytes = this.request.bytes,
    )
}
