package music.aoi.shared.di

import io.ktor.http.Url
import music.aoi.shared.api.BackendApi

object BackendApiFactory {
    fun create(
        baseUrl: String,
        guestId: String? = null,
        tokenProvider: (() -> String?)? = null,
        accessToken: String? = null,
        deviceId: String? = null,
        awaitAuthReady: (suspend () -> Unit)? = null,
        onUnauthorized: (suspend (staleBearer: String?) -> Boolean)? = null,
    ): BackendApi {
        val client = HttpClientFactory.create(
            guestId,
            tokenProvider,
            accessToken,
            deviceId,
            awaitAuthReady,
            onUnauthorized
        )
        // The same guestId goes to both the HTTP client and BackendApi. A malformed baseUrl
        // fails here, before any client call is made.
        return BackendApi(client, Url(baseUrl), guestId)
    }
}
