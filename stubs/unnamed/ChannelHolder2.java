package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

/**
 * Stands in for androidx.core-splashscreen's SplashScreen (not served) before Android 12: init
 * switches the activity to the theme its postSplashScreenTheme attribute names, if it has one;
 * setCallback keeps the condition and holds drawing of the content view back while it says so.
 */
public class ChannelHolder2 {
    public final Activity activity;
    /** The keep-on-screen condition. */
    public Object controller;

    public ChannelHolder2(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        TypedValue value = new TypedValue();
        if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }

    public void setCallback(Object condition) {
        this.controller = condition;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(this, content, (byte) 0));
    }
}
