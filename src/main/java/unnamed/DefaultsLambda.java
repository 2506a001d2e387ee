package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default-value lambdas of the app's composition locals, one class told apart by kind (worked
 * out from CoverMediaDefaults, which makes its local with kind 10): the value of a local read where
 * no screen provides it. What kind 10's local holds is not told, so, as a composition local with no
 * default, reading it unprovided fails.
 */
public final class DefaultsLambda implements Function0<Object> {
    private final byte kind;

    public DefaultsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal of kind " + kind + " not present");
    }
}
