package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Stands in for androidx.core-splashscreen's SplashScreen from Android 12 on (not served): as
 * ChannelHolder2, the condition kept as playerController (its pre-draw hold is kind 1).
 */
public final class ViewHolderAdapter extends ChannelHolder2 {
    public Object playerController;

    public ViewHolderAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void setCallback(Object condition) {
        this.controller = condition;
        this.playerController = condition;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(this, content, (byte) 1));
    }
}
