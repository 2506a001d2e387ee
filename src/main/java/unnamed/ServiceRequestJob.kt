package unnamed

import music.aoi.shared.api.BackendApi

class ServiceRequestJob(
    private val service: TrackMetadataRepository,
    private val email: String,
    private val password: String,
    private val userId: Int?,
    private val backendApi: BackendApi,
    private val kind: Byte,
) {
    /**
     * Kinds 0 and 1 both authenticate. Every other kind registers with the same credentials and
     * userId.
     */
    suspend fun run(): Any? = when (kind) {
        0.toByte(), 1.toByte() -> service.authenticate(email, password, userId, backendApi)

        else -> service.register(email, password, userId, backendApi)
    }
}
