package unnamed

import android.content.Context
import com.talvador.music.AoiApplication
import kotlinx.coroutines.flow.first
import music.aoi.shared.api.BackendApi

/**
 * The settings sync the Application starts on its IO scope: once a session is stored, the
 * account's settings go to the backend through the session store's retrying sync
 * (retrySettingsSync), which refreshes the session first. A guest has nothing to sync.
 */
class SyncManager(private val context: Context) {
    suspend fun start() {
        val store = (context.applicationContext as AoiApplication).store
        store.networkStore.first() ?: return
        // false: retrySettingsSync waits its 2 s first, so the session restore launched just
        // before has refreshed the token.
        store.retrySettingsSync(false)
    }
}

/**
 * The backend client the session store's settings sync uses: the Application's own
 * (getBackendApi(): null until it has built one).
 */
val AuthSessionManager.backendApi: BackendApi?
    get() = (context.applicationContext as AoiApplication).getBackendApi()
