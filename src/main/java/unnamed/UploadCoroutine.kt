package unnamed

internal data class UploadCoroutine(val api: LibraryStore, val endpoint: String, val request: CoverInfo) {
    /**
     * Returns whatever uploadPlaylistCover returns, null included, with no retry.
     */
    suspend operator fun invoke(): UploadResponseWire? = this.api.uploadPlaylistCover(
        endpoint = this.endpoint,
        fileName = this.request.fileName,
        mimeType = this.request.mimeType,
        imageBytes = this.request.bytes,
    )
}
