/*
 * Reports whether the running process is the one a WorkConfig names. On API 28 and up the current
 * process name comes from Api28Process. On older versions it comes from a reflective call to
 * ActivityThread.currentProcessName and, when that fails or yields no string, from the running app
 * process whose pid matches. A null or empty configured name means the application's default
 * process name is compared instead.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;

public abstract class ProcessUtils {
    public static final String TAG;

    static {
        TAG = Logger2.tag("ProcessUtils");
    }

    public static final boolean isCurrentProcess(Context context, WorkConfig configuration) {
        // getClass on each argument throws NullPointerException when that argument is null.
        context.getClass();
        configuration.getClass();
        String configuredName = (String) configuration.processName;
        String currentName;
        lookup: {
            if(Build.VERSION.SDK_INT >= 28) {
                currentName = Api28Process.getProcessName();
                break lookup;
            }

            currentName = null;
            try {
                // The class is loaded with initialize false through WorkTagTarget's class loader;
                // any failure in lookup, access or invocation, or a null result whose getClass
                // throws, lands in the catch below.
                Class<?> activityThread = Class.forName("android.app.ActivityThread", false, WorkTagTarget.class.getClassLoader());
                Method method = activityThread.getDeclaredMethod("currentProcessName");
                method.setAccessible(true);
                Object name = method.invoke(null, new Object[0]);
                name.getClass();
                if(name instanceof String) {
                    currentName = (String) name;
                    break lookup;
                }
            }
            catch(Throwable e) {
                // Logs only when the logger's minimum level is 3 (Log.DEBUG) or lower.
                if(Logger2.get().minLevel <= 3) {
                    Log.d(ProcessUtils.TAG, "Unable to check ActivityThread for processName", e);
                }
            }

            // Fall back to finding this pid among the running app processes.
            int pid = android.os.Process.myPid();
            Object service = context.getSystemService("activity");
            service.getClass();
            List processes = ((ActivityManager) service).getRunningAppProcesses();
            // A null process list or no matching pid leaves currentName null for the comparison.
            if(processes != null) {
                Object match = null;
                for(Object process : (Iterable) processes) {
                    if(((ActivityManager.RunningAppProcessInfo) process).pid == pid) {
                        match = process;
                        break;
                    }
                }

                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) match;
                if(info != null) {
                    currentName = info.processName;
                }
            }
        }

        return configuredName == null || configuredName.length() == 0 ? Objects2.areEqual(currentName, context.getApplicationInfo().processName) : Objects2.areEqual(currentName, configuredName);
    }
}
