package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial crop of the profile editor's avatar (AvatarEditor): kind 27 its scale (1, unscaled),
 * kinds 28 and 29 its x and y offsets (0).
 */
public final class NullableStateSupplier implements Function0 {
    public final byte kind;

    public NullableStateSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return e15.H(kind == 27 ? 1.0f : 0.0f);
    }
}
