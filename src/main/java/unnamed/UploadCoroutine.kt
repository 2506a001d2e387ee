package unnamed

import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.UploadCoverResponseDto

internal data class UploadCoroutine(val api: LibraryStore, val endpoint: String, val request: CoverInfo) : suspend (CoroutineScope) -> UploadCoverResponseDto? {
    /** The form the playlist editor's save runs with a time limit: [kind] 0 after an edit, 1 after a create (the same upload). */
    @Suppress("UNUSED_PARAMETER")
    constructor(api: LibraryStore, endpoint: String, request: CoverInfo, kind: Int) : this(api, endpoint, request)

    override suspend fun invoke(scope: CoroutineScope): UploadCoverResponseDto? = invoke()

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
