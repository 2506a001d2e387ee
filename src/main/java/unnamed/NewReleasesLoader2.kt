package unnamed

import music.aoi.shared.api.BackendApi

class NewReleasesLoader2(private val api: BackendApi) {
    suspend fun loadGlobal() {
        // Failures, including cancellation, are dropped, and the cache is not written.
        runCatching { api.getGlobalNewReleasesPlaylist(30, 100) }
            .onSuccess { NewReleasesCache.put(key = "global", result = it) }
    }

    suspend fun loadPersonal() {
        runCatching { api.getPersonalNewReleasesPlaylist(100) }
            .onSuccess { NewReleasesCache.put(key = "personal", result = it) }
    }
}
