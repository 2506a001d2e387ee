package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Stands in for Compose Foundation's Arrangement.Vertical (not served for Android) as the lowered
 * code implements it: a view of the Arrangement stand-in that places sizes down a column.
 */
public interface VerticalArrangement extends Arrangement.Vertical {
    void arrangeVertical(DensityConverter density, int totalSize, int[] sizes, int[] outPositions);

    float getSpacing();
}
