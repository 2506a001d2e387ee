package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Stands in for Compose Foundation's Arrangement.Horizontal (not served for Android) as the lowered
 * code implements it: a view of the Arrangement stand-in that places sizes along a row.
 */
public interface HorizontalArrangement extends Arrangement.Horizontal {
    void arrangeHorizontal(DensityConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    float getSpacing();
}
