package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Material 3's default-value lambdas of its composition locals (not served for
 * Android), one class told apart by kind: kind 28 gives the baseline typography (SessionState, as km7),
 * the default of ThemeColors.LocalColors.
 */
public final class DefaultValueFactory implements Function0<Object> {
    private final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 28) {
            return new km7();
        }
        throw new IllegalStateException("no default value of kind " + kind);
    }
}
