package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/**
 * Registered by the settings screen (SwitchingLambda kind 14) for FAMILY_INVITE_RESOLVED: once an
 * invite is accepted or declined elsewhere, the family state is refreshed into state.
 */
class FamilyInviteReceiver(
    private val scope: CoroutineScope,
    private val refresh: uo3,
    private val session: AuthSessionManager,
    private val state: wm4<Any?>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        refresh.refresh(scope, session, state)
    }
}
