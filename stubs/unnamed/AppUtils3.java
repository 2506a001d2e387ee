package unnamed;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stands in for androidx.core's WindowInsetsControllerCompat.setAppearanceLightStatusBars (not
 * served), under the name the code uses: dark or light status bar icons. Also Compose UI's key
 * comparison (Key.equals on an event's key): a Compose key holds the Android key code in its upper
 * 32 bits. And the Compose runtime's produceState(initial, key1, key2, producer) as the cover image
 * calls it, and its one-key form (see Producers).
 */
public final class AppUtils3 {
    private AppUtils3() {
    }

    public static void setLightStatusBars(Window window, boolean light) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
                controller.setSystemBarsAppearance(light ? flag : 0, flag);
            }
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(light ? flags | flag : flags & ~flag);
    }

    public static boolean matchesKeyCode(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    public static <T> wm4<T> rememberProducedStateWithKey(T initial, Object key1, kotlin.jvm.functions.Function2 producer, androidx.compose.runtime.Composer composer, int changed) {
        return Producers.produceState(initial, key1, producer, composer, changed);
    }

    public static <T> wm4<T> rememberProducedStateWithKeys(T initial, Object key1, Object key2, kotlin.jvm.functions.Function2 producer, androidx.compose.runtime.Composer composer, int changed) {
        return Producers.produceStateFor(initial, key1, key2, producer, composer, changed);
    }
}
