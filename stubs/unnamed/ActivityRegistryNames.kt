// Stands in for the library pieces ActivityCallbacks (an activity-lifecycle listener) reaches:
// ActivityLifecycleAdapter the callbacks with empty steps, ActivityRegistry the activities created
// so far (held weakly), ActivityState.version how many it has been told of.
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

object ActivityState {
    @JvmField var version = 0
}

object ActivityRegistry {
    private val activities = ArrayList<WeakReference<Activity>>()

    @JvmStatic
    @Synchronized
    fun register(activity: Activity) {
        activities.removeAll { it.get() == null }
        activities.add(WeakReference(activity))
        ActivityState.version++
    }
}
