package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Build
import androidx.annotation.RequiresApi

object ProcessExitInfos {
    /**
     * The exits the system recorded for this package, newest first. maxNum 0 asks for all it keeps.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun historicalExits(manager: ActivityManager, packageName: String): List<ApplicationExitInfo> =
        manager.getHistoricalProcessExitReasons(packageName, 0, 0)
}
