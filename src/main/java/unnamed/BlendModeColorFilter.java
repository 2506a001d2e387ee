/*
 * Turns a packed color and a blend-mode int into a platform ColorFilter and hands it to the
 * ColorFilterWrapper superclass when the object is built. On API 29 and later it makes a
 * blend-mode filter, and on older releases it makes a PorterDuffColorFilter. The color and blend
 * mode are also kept as fields, so equality, hashing and the string form use those two values
 * rather than the native filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends ColorFilterWrapper {
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(long color, int blendMode) {
        super(nativeFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    /**
     * This runs before the fields are assigned, because its result is passed to super. On both
     * paths the packed long color is first converted to an ARGB int.
     */
    private static ColorFilter nativeFilter(long color, int blendMode) {
        ColorFilter colorFilter;
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeFilters.ensureAvailable();
            colorFilter = BlendModeFilters.create(BatchFileParser.toArgb(color), BaseListScope.toBlendMode(blendMode));
        } else {
            colorFilter = new PorterDuffColorFilter(BatchFileParser.toArgb(color), BaseListScope.toPorterDuffMode(blendMode));
        }
        return colorFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter other = (BlendModeColorFilter)obj;
        long otherColor = other.color;
        int stable = HashSeed.stable;
        // Color equality goes through PackedLongs.areEqual, and the blend mode is compared only if
        // the colors match.
        if (!PackedLongs.areEqual(this.color, otherColor)) {
            return false;
        }
        return this.blendMode == other.blendMode;
    }

    @Override
    public final int hashCode() {
        int stable = HashSeed.stable;
        // The hash is Long.hashCode(color) * 31 + blendMode. For example, a color hash of 2 and
        // blend mode 3 give 65.
        int n = Long.hashCode(this.color) * 31;
        return Integer.hashCode(this.blendMode) + n;
    }

    @Override
    public final String toString() {
        return StringFormat.concat("BlendModeColorFilter(color=", HashSeed.describe(this.color), ", blendMode=", SearchRepository.blendModeName(this.blendMode), ")");
    }
}
