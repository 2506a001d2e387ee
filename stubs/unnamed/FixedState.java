package unnamed;

/**
 * Stands in for Compose UI's ImmutableBool (a State whose value never changes) under the name
 * ServiceHolder gives it: the emoji font-load state once the font has loaded.
 */
public final class FixedState<T> implements ReadableState<T> {
    private final T value;

    public FixedState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }
}
