package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A settings switch's onCheckedChange: launches, on the screen's scope, the write of the new value
 * through the session manager. Kind 4 the quiet hours (DndScheduleContent), 9 the minor updates' notices (the update section), 6 and 7 the
 * release and system notifications, 10 and 11 volume normalization and surround sound (AudioSettingsLambda), 12 the connection prewarm, 14 gapless playback, 15 crossfade
 * (the playback settings section); the other kinds' switches are not written yet.
 */
class ScopeLaunchLambda(private val scope: CoroutineScope, private val target: Any?, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        val enabled = checked as Boolean
        val session = target as AuthSessionManager
        when (kind.toInt()) {
            4 -> scope.launch { session.setQuietHoursEnabled(enabled) }
            6 -> scope.launch { session.setReleaseNotificationsEnabled(enabled) }
            7 -> scope.launch { session.setSystemNotificationsEnabled(enabled) }
            9 -> scope.launch { session.setIncludePatchUpdates(enabled) }
            10 -> scope.launch { session.setNormalizeVolume(enabled) }
            11 -> scope.launch { session.setSurroundEnabled(enabled) }
            12 -> scope.launch { session.setPrewarmEnabled(enabled) }
            14 -> scope.launch { session.setGaplessEnabled(enabled) }
            15 -> scope.launch { session.setCrossfadeEnabled(enabled) }
            else -> throw IllegalStateException("ScopeLaunchLambda kind $kind is not written")
        }
    }
}
