package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A quiet hours hour's onClick (worked out from DndScheduleContent's two hour rows: kind 1 the start, 2 the end):
 * launches, on the screen's scope, HourlyTask's write of the hour (its kinds 4 and 5, the start and the end).
 */
class ScopeLaunchHourLambda(
    private val scope: CoroutineScope,
    private val session: AuthSessionManager,
    private val hour: Int,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = HourlyTask(session, hour, (kind + 3).toByte()))
    }
}
