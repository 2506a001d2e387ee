package unnamed;

import android.app.Activity;

/**
 * Stands in for androidx.core-splashscreen's SplashScreen from Android 12 on (not served): as
 * ChannelHolder2, the condition kept as playerController.
 */
public final class ViewHolderAdapter extends ChannelHolder2 {
    public Object playerController;

    public ViewHolderAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void setCallback(Object condition) {
        super.setCallback(condition);
        this.playerController = condition;
    }
}
