package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A quiet hours hour's onClick (worked out from DndScheduleContent's two hour rows: kind 1 the start, 2 the end):
 * launches, on the screen's scope, the write of the hour as "HH:00" through the session manager.
 */
class ScopeLaunchHourLambda(
    private val scope: CoroutineScope,
    private val session: AuthSessionManager,
    private val hour: Int,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val time = hour.toString().padStart(2, '0') + ":00"
        when (kind.toInt()) {
            1 -> scope.launch { session.setQuietHoursStart(time) }
            else -> scope.launch { session.setQuietHoursEnd(time) }
        }
    }
}
