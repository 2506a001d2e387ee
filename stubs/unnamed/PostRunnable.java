package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Stands in for the step of androidx.activity's enableEdgeToEdge (not served) that sets the
 * window's bars up: run at once, and again by the EdgeMarkerView when the configuration changes.
 */
public final class PostRunnable implements Runnable {
    public final EdgeToEdgeBase implementation;
    public final DispatchWrapper statusBarStyle;
    public final DispatchWrapper navigationBarStyle;
    public final Activity activity;
    public final View view;

    public PostRunnable(EdgeToEdgeBase implementation, DispatchWrapper statusBarStyle, DispatchWrapper navigationBarStyle, Activity activity, View view, byte kind) {
        this.implementation = implementation;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        boolean statusBarIsDark = statusBarStyle.detectDarkMode.invoke(view.getResources());
        boolean navigationBarIsDark = navigationBarStyle.detectDarkMode.invoke(view.getResources());
        implementation.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarIsDark, navigationBarIsDark);
    }
}
