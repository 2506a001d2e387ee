package unnamed;

import androidx.compose.animation.core.Easing;

/**
 * Stands in for Compose animation's Easing under the invented name CacheValueType: a thin view onto
 * the Easing stand-in (its transform maps a time fraction to a progress fraction).
 */
public interface CacheValueType extends Easing {
}
