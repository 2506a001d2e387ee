/*
 * Static helpers for status-bar icon appearance and window-insets listeners.
 * setWindowInsetsCallback and dispatchApplyWindowInsets share listeners through view tags, and the
 * status-bar methods go through the platform insets controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.talvador.music.R;

public abstract class WindowInsetsHelper {
    /** Light (dark-icon) or dark status bar icons through the window's insets controller (API 30 and up). */
    public static void setLightStatusBarsApi30(android.view.Window window, boolean isLight) {
        android.view.WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int flag = android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            // The mask limits the change to the light-status-bars bit, so passing 0 clears only
            // that bit and leaves other appearance flags as they are.
            controller.setSystemBarsAppearance(isLight ? flag : 0, flag);
        }
    }

    /** The same on API 35, where the controller alone sets the icons. */
    public static void setLightStatusBarsApi35(android.view.Window window, boolean isLight) {
        setLightStatusBarsApi30(window, isLight);
    }

    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        // Insets are forwarded only when a listener is stored under the animation-callback tag;
        // otherwise nothing happens.
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void setWindowInsetsCallback(View view, InsetsListener insetsListener) {
        InsetsListenerAdapter listener;
        if (insetsListener != null) {
            // A null insetsListener yields a null adapter, which removes this helper's listener
            // further down.
            listener = new InsetsListenerAdapter(view, insetsListener);
        } else {
            listener = null;
        }
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 the adapter, or null, is also recorded under the apply-listener tag.
            view.setTag(R.id.tag_on_apply_window_listener, listener);
        }
        // Views using compat insets dispatch keep their own listener.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (listener != null) {
            view.setOnApplyWindowInsetsListener(listener);
        } else {
            // With no new listener, the one stored under the animation-callback tag is put back,
            // or the listener is cleared if that tag is empty.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
