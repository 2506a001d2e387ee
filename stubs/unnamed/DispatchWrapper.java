package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for androidx.activity's SystemBarStyle (not served): a transparent system bar whose
 * icons are light or dark as its detector finds the resources in dark mode or not.
 */
public final class DispatchWrapper {
    public final Function1<Resources, Boolean> detectDarkMode;

    public DispatchWrapper(Function1 detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    public final int scrim(boolean isDark) {
        return 0;
    }
}
