package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The slide offsets of PlayerScreen's notice (kind 10 on entering, 11 on leaving): it slides by
 * its full height.
 */
public final class h25 implements Function1 {
    public final byte kind;

    public h25(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullHeight) {
        return fullHeight;
    }
}
