/*
 * Exposes a ValueStateFlow as toggle and readable state: isEnabled returns its firstEmission flag,
 * and getValue reads its current state value.
 */
package unnamed;

public final class StateDelegate implements Toggleable, ReadableState {
    public final ValueStateFlow delegate;

    public StateDelegate(ValueStateFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.firstEmission;
    }

    @Override
    public final Object getValue() {
        return this.delegate.state.getValue();
    }
}
