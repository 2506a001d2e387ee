package unnamed;

import java.util.Map;
import kotlin.Pair;

/**
 * Stands in for Kotlin's MapsKt under the short name x34 (called members only): D is map + pair, J
 * toMap of pairs; Compose UI's TileMode.toAndroidTileMode (I) and media3's average bitrate of a
 * seeker's data (e), merged under the same name.
 */
public final class x34 {
    private x34() {
    }

    /** The down-arrow icon MenuItemContent kind 5 builds once and keeps here (null until built). */
    public static j13 s;

    public static Map D(Map map, Pair pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    public static Map J(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /** Compose's tile mode (0 clamp, 1 repeated, 2 mirror, 3 decal) as the platform shader's. */
    public static android.graphics.Shader.TileMode I(int mode) {
        switch (mode) {
            case 1:
                return android.graphics.Shader.TileMode.REPEAT;
            case 2:
                return android.graphics.Shader.TileMode.MIRROR;
            case 3:
                return android.graphics.Shader.TileMode.DECAL;
            default:
                return android.graphics.Shader.TileMode.CLAMP;
        }
    }

    /** The average bitrate of bytes over durationUs (bits a second, rounded half up); C.RATE_UNSET_INT when the duration is unset (C.TIME_UNSET) or not positive. */
    public static int e(long bytes, long durationUs) {
        if (durationUs == Long.MIN_VALUE + 1 || durationUs <= 0) return Integer.MIN_VALUE + 1;
        return (int) Math.round(bytes * 8_000_000.0 / durationUs);
    }
}
