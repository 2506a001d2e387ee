package music.aoi.shared.di

import io.ktor.client.HttpClient
import io.ktor.http.Url
import music.aoi.shared.api.BackendApi

object BackendApiFactory {
    fun create(
        baseUrl: String,
        authToken: String? = null,
        tokenProvider: (() -> String?)? = null,
        platform: String? = null,
        appVersion: String? = null,
        errorHandler: HttpClientFactory.ErrorHandler? = null,
        refreshHandler: ((HttpClient, HttpClientFactory.RefreshReason) -> String?)? = null
    ): BackendApi {
        val client = HttpClientFactory.create(
            authToken,
            tokenProvider,
            platform,
            appVersion,
            errorHandler,
            refreshHandler
        )
        // The same authToken goes to both the HTTP client and BackendApi. A malformed baseUrl
        // fails here, before any client call is made.
        return BackendApi(client, Url(baseUrl), authToken)
    }
}
