/*
 * Shared static defaults: a size whose coordinates are both NaN, meaning unspecified, a pair of
 * value converters, and a spring spec with a packed visibility threshold.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;

public abstract class CoverDefaults {

    public static final FloatPoint unspecifiedSize = new FloatPoint(Float.NaN, Float.NaN);

    public static final FunctionPair converters;

    public static final Callback5 defaultCallback;

    static {
        ValueConverter valueConverter1 = new ValueConverter((byte) 22);
        ValueConverter valueConverter2 = new ValueConverter((byte) 23);
        // Both converters are built from the same class and differ only in their selector byte.
        converters = new FunctionPair(valueConverter1, valueConverter2);
        // SpringSpec(visibilityThreshold = ...): mask 3 leaves the damping ratio and stiffness at their
        // defaults (1 and 1500).
        defaultCallback = new SpringSpec(1.0F, 1500.0F, new PackedOffset(4333543705419175690L));
    }
}
