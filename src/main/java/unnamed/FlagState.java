/*
 * Holds two state-wrapped flags: enabled comes from the constructor and loading always starts
 * false. value() returns the object itself.
 */
package unnamed;

public final class FlagState implements ValueHolder {

    public final f75 enabled;
    public final f75 loading;

    public FlagState(boolean isEnabled) {
        this.enabled = AppHelpers2.wrapInState(isEnabled);
        this.loading = AppHelpers2.wrapInState(Boolean.FALSE);
    }

    @Override
    public final Object value() {
        return this;
    }
}
