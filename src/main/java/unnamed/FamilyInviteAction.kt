package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.talvador.music.AoiApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi

/**
 * The family invite answer a push notification's Accept or Decline button sends
 * (FamilyInviteActionReceiver, kind 1): the invite is accepted or declined on the backend, and the
 * server's message is shown; a failure is logged.
 */
class AppActionCoroutine(
    private val accept: Boolean,
    private val api: BackendApi,
    private val inviteId: String,
    @Suppress("unused") private val app: AoiApplication,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : CoroutineBody() {
    override suspend fun CoroutineScope.run() {
        val result = runCatching {
            if (accept) api.acceptFamilyInvite(inviteId) else api.declineFamilyInvite(inviteId)
        }
        result.onSuccess { response ->
            Log.d("FamilyInviteAction", "invite $inviteId ${if (accept) "accepted" else "declined"}: ${response.message}")
            withContext(Dispatchers.Main) {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
            }
        }.onFailure { error ->
            Log.w("FamilyInviteAction", "invite $inviteId action failed: ${error.message}", error)
        }
    }
}
