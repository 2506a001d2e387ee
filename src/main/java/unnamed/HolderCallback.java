package unnamed;

import com.talvador.music.MainActivity;

/**
 * The splash screen's keep-on-screen condition that MainActivity hands its splash holder (kind 24):
 * the splash is kept for the first ask only (the activity's initial flag, set at construction and
 * cleared here), so it can never hold the screen for good.
 */
public final class HolderCallback implements PlayerController {
    public final MainActivity activity;
    public final byte kind;

    public HolderCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean isPending() {
        boolean keep = this.activity.initialFlag;
        this.activity.initialFlag = false;
        return keep;
    }
}
