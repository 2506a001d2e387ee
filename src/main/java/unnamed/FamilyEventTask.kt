package unnamed

import android.util.Log
import com.talvador.music.AoiApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A family_* push event handed on to the app (AoiFirebaseMessagingService, kind 2): the family and
 * the account's subscription, which the event says have changed, are fetched anew into the session
 * (LibraryStore.refreshFamilySubscription); a failure is logged. Worked out from its caller.
 */
class FamilyEventTask(
    private val app: AoiApplication,
    private val event: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() {
        val api = app.getBackendApi() ?: return
        runCatching { LibraryStore(app, api, app.store, this).refreshFamilySubscription(app.store) }
            .onFailure { Log.w("AoiFCM", "family event $event: refresh failed: ${it.message}") }
    }
}
