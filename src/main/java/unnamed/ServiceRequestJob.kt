package unnamed

import music.aoi.shared.api.BackendApi

internal class ServiceRequestJob(
    private val service: LyricsResolver,
    private val email: String,
    private val password: String,
    private val userId: Int?,
    private val backendApi: BackendApi,
    private val kind: Byte,
) {
    /**
     * Kinds 0 and 1 both look the lyrics up on LRCLIB. Every other kind (the resolver's "netease"
     * job) looks them up on NetEase with the same artist, title and duration.
     */
    suspend fun run(): Any? = when (kind) {
        0.toByte(), 1.toByte() -> service.fetchLrclibLyrics(email, password, userId, backendApi)

        else -> service.fetchNeteaseLyrics(email, password, userId, backendApi)
    }
}
