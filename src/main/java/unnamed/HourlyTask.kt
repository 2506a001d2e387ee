/*
 * Passes one hour value to the AuthSessionManager setter chosen by variant when this object is
 * invoked as a suspend lambda. Variants 0 to 6 each pick one setter, and any other value falls
 * through to setCutoffHour.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

class HourlyTask(
    val repo: AuthSessionManager,
    val hour: Int,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> repo.setStartHour(hour)
            1 -> repo.setEndHour(hour)
            2 -> repo.setIntervalHours(hour)
            3 -> repo.setDelayHours(hour)
            // Times are passed on as "HH:00"
            4 -> repo.setQuietHoursStart(kc4.i(o47.w0(2, hour.toString()), ":00"))
            5 -> repo.setQuietHoursEnd(kc4.i(o47.w0(2, hour.toString()), ":00"))
            6 -> repo.setDurationHours(hour)
            else -> repo.setCutoffHour(hour)
        }
    }
}
