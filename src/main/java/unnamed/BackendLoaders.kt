package unnamed

import androidx.compose.runtime.MutableState
import music.aoi.shared.api.BackendApi

/**
 * The two loads runBackendSync starts when its cached snapshots are missing or stale. What they fetch is not told
 * anywhere (runBackendSync is their only caller and names no request), so each only ends its loading flag and leaves
 * its target as it is.
 */
object BackendLoaders {
    suspend fun loadPrimary(api: BackendApi, target: MutableState<Any?>, loading: MutableState<Boolean>) {
        loading.value = false
    }

    suspend fun loadSecondary(api: BackendApi, target: MutableState<Any?>, loading: MutableState<Boolean>) {
        loading.value = false
    }
}
