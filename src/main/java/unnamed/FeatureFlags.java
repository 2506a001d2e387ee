/*
 * Reports a fixed integer of flag bits as a FlagReader and answers mask tests on it. The local
 * read returns the stored bits and the remote read always returns 0.
 */
package unnamed;

import android.content.Context;

public final class FeatureFlags implements FlagReader {
    public final int flags;

    public FeatureFlags(int flags) {
        this.flags = flags;
    }

    public FeatureFlags() {
        // 100 is 0x64, with bits 0x40, 0x20 and 0x04 set, so the default makes isSpecialMode true.
        this(100);
    }

    public FeatureFlags(FlagSource source) {
        this(source.flags);
    }

    @Override
    public final int readFlagFromRemote(Context context, String flagName, boolean defaultValue) {
        return 0;
    }

    @Override
    public final int readFlagFromLocal(Context context, String key) {
        return this.flags;
    }

    public final boolean hasFlag(int mask) {
        // True only when every bit of the mask is set; a mask of 0 is always true.
        return (this.flags & mask) == mask;
    }

    public final boolean isSpecialMode() {
        // 0x20 counts only on its own, but 0x40 alone is enough. For example, 0x20 gives true,
        // 0x20|0x80 gives false, and 0x40|0x80 gives true.
        if (hasFlag(0x20) && !hasFlag(0x40) && !hasFlag(0x80)) {
            return true;
        }

        return hasFlag(0x40);
    }

    public final boolean isAnyMode() {
        return isSpecialMode() || hasFlag(0x80);
    }
}
