package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;

/** Stands in for Compose UI's API-29 helper for android's BlendModeColorFilter (called members only). */
public final class BlendModeFilters {
    private BlendModeFilters() {
    }

    /** The platform class is there from API 29, which the caller has checked. */
    public static void ensureAvailable() {
    }

    public static ColorFilter create(int argb, BlendMode mode) {
        return new android.graphics.BlendModeColorFilter(argb, mode);
    }
}
