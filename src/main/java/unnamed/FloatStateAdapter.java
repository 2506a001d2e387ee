/*
 * Adapts a KProperty0 to FloatSupplier. invoke reads the property and converts its Number value to
 * float. Equality and hashing go by the wrapped property, so two adapters over equal properties
 * compare equal.
 */
package unnamed;

public final class FloatStateAdapter implements FloatSupplier, FunctionDelegateProvider {
    public final kotlin.reflect.KProperty0 delegate;

    public FloatStateAdapter(kotlin.reflect.KProperty0 StateHolder) {
        this.delegate = StateHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatSupplier) {
            if (obj instanceof FunctionDelegateProvider) {
                // Matches only objects that implement both FloatSupplier and
                // FunctionDelegateProvider, comparing delegates.
                return this.delegate.equals(((FunctionDelegateProvider) obj).getFunctionDelegate());
            }
            return false;
        }
        return false;
    }

    @Override // unnamed.FunctionDelegateProvider
    public final kotlin.Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // unnamed.FloatSupplier
    public final float invoke() {
        // The cast throws ClassCastException if the property holds a non-Number.
        return ((Number) this.delegate.get()).floatValue();
    }
}
