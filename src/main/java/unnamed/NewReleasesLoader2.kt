package unnamed

import kotlinx.coroutines.CoroutineScope
import music.aoi.shared.api.BackendApi
import kotlin.coroutines.Continuation

/** Loads the new-releases playlists into NewReleasesCache; launched as a block, kind 0 loads the global one and kind 1 the personal one. */
class NewReleasesLoader2(private val api: BackendApi) : suspend (CoroutineScope) -> Unit {
    private var kind: Byte = 0

    constructor(api: BackendApi, continuation: Continuation<*>?, kind: Byte) : this(api) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0.toByte()) loadGlobal() else loadPersonal()
    }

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
