// Stands in for WorkManager's foreground-moving internals (androidx.work.impl, not served) under the names
// the lowered code gives them: WorkTaskExecutor (WorkForegroundUpdater: the work-spec lookup and the
// processor), ForegroundProcessor (Processor: the enqueued and the foreground workers under one lock, and
// the wake lock held while any runs in the foreground), WorkRunner (WorkerWrapper: the worker of one work
// spec), WorkSpec (a work spec's id, state and generation), SessionLockHelper (WakeLocks.newWakeLock),
// ForegroundIntents (SystemForegroundDispatcher's start intent), WorkGenerationalIdHelper
// (WorkSpec.generationalId) and ParcelUtils (the failure of a call made in the wrong state).
package unnamed

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundService

/** One row of the workspec table, as far as moving work to the foreground reads it. */
class WorkSpec(@JvmField val id: String, @JvmField val state: WorkState, @JvmField val generation: Int)

/** The worker running one work spec. */
class WorkRunner(@JvmField val workSpec: WorkSpec)

/** The workers of this process by work-spec id: waiting or running, and moved to the foreground. */
class ForegroundProcessor(@JvmField val appContext: Context) {
    @JvmField val lock = Any()
    @JvmField val enqueuedWork = HashMap<String, WorkRunner>()
    @JvmField val foregroundWork = HashMap<String, WorkRunner>()
    @JvmField var wakeLock: PowerManager.WakeLock? = null

    companion object {
        @JvmField val TAG: String = Logger2.tagFor("Processor")
    }
}

/** What moving a worker to the foreground needs: the work specs and the processor running them. */
class WorkTaskExecutor(@JvmField val workSpecDao: WorkSpecDao, @JvmField val processor: ForegroundProcessor)

object SessionLockHelper {
    /** A partial wake lock tagged for the processor's foreground work (not yet acquired). */
    @JvmStatic fun newWakeLock(context: Context): PowerManager.WakeLock {
        val powerManager = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: ProcessorForegroundLck")
    }
}

object ForegroundIntents {
    /** The intent that starts SystemForegroundService in the foreground with the work's notification. */
    @JvmStatic fun createStartForegroundIntent(context: Context, id: WorkGenerationalId, info: ForegroundInfo): Intent =
        Intent(context, SystemForegroundService::class.java)
            .setAction(SystemForegroundService.ACTION_START_FOREGROUND)
            .putExtra(SystemForegroundService.KEY_WORKSPEC_ID, id.workSpecId)
            .putExtra(SystemForegroundService.KEY_GENERATION, id.generation)
            .putExtra(SystemForegroundService.KEY_NOTIFICATION_ID, info.notificationId)
            .putExtra(SystemForegroundService.KEY_FOREGROUND_SERVICE_TYPE, info.foregroundServiceType)
            .putExtra(SystemForegroundService.KEY_NOTIFICATION, info.notification)
}

object WorkGenerationalIdHelper {
    @JvmStatic fun generationalId(spec: WorkSpec): WorkGenerationalId = WorkGenerationalId(spec.id, spec.generation)
}

object ParcelUtils {
    /** A call made in a state that does not allow it. */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
