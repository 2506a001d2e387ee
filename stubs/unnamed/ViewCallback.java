package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Stands in for androidx.core's WindowInsetsAnimationCompat.Callback as ComposeDialogLayout makes it
 * (its view and kind 1). What the dialog does with an animation step is not told: the plainest
 * working form, which hands the insets and bounds on unchanged.
 */
public final class ViewCallback extends WindowInsetsAnimation.Callback {
    public final View view;
    public final byte kind;

    public ViewCallback(View view, byte kind) {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        return insets;
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        return bounds;
    }
}
