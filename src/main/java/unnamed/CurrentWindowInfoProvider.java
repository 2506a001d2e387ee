/*
 * Reads window density and bounds from WindowManager's current window metrics. UI_CONTEXT and
 * APP_CONTEXT are separate instances with identical behaviour.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class CurrentWindowInfoProvider implements ScaleProvider, WindowInfoProvider {
    public static final CurrentWindowInfoProvider UI_CONTEXT = new CurrentWindowInfoProvider();
    public static final CurrentWindowInfoProvider APP_CONTEXT = new CurrentWindowInfoProvider();

    @Override
    public final float getScale(Context context) {
        return context.getSystemService(WindowManager.class)
                .getCurrentWindowMetrics()
                .getDensity();
    }

    @Override
    public final DisplayWindowInfo computeBounds(Context context, ScaleProvider scaleProvider) {
        // Non-UI contexts obtain their WindowManager through the application context.
        WindowManager wm = context.isUiContext()
                ? context.getSystemService(WindowManager.class)
                : context.getApplicationContext().getSystemService(WindowManager.class);

        android.view.WindowMetrics currentMetrics = wm.getCurrentWindowMetrics();

        // The bounds come from the first metrics snapshot, but the density comes from a second
        // getCurrentWindowMetrics call, so the two could reflect different moments.
        return new DisplayWindowInfo(
                Objects.requireNonNull(currentMetrics.getBounds()),
                wm.getCurrentWindowMetrics().getDensity()
        );
    }
}
