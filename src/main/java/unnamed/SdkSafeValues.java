/*
 * Fills the static VALUES KeySet once, at class load, with integers picked by the running API
 * level.
 */
package unnamed;

import android.os.Build;

public abstract class SdkSafeValues {
    public static final KeySet VALUES;

    static {
        Integer num = 6396;
        Integer num2 = 252;
        Integer num3 = 12;
        Integer num4 = 4;

        // Channel masks; more layouts are listed from API 32 on.
        if (Build.VERSION.SDK_INT < 32) {
            // Below API 32 the set holds only the four shared values.
            VALUES = KeySet.fromArray(new Object[]{num3, num2, num, num4}, 4);
        } else {
            Integer num6 = 3145980;
            Integer num7 = 82172;

            // From API 32 on it holds those four plus fourteen more, eighteen in all.
            VALUES = KeySet.of(
                num3, num2, num, num4,
                num6, num7,
                new Integer[]{737532, 9126140, 33904892, 202070268,
                744444, 67108860, 743676, 3152124, 88316,
                81980, 205215996, 3890172}
            );
        }
    }
}
