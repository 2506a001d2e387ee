/*
 * Thumb and track style values: implementers must supply the thumb radius and both colors, while
 * the other values have fixed defaults.
 */
package unnamed;

public interface StyleDefaults {
    default float getMaxWidth() {
        return Float.MAX_VALUE;
    }

    default float getThumbElevation() {
        return 2.0F;
    }

    float getThumbRadius();

    default long getThumbSize() {
        return BandwidthMapperKt.dpSize(48.0F, 48.0F);
    }

    long getTrackColor();

    long getThumbColor();

    default float getTrackPadding() {
        return 16.0F;
    }
}
