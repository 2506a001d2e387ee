package unnamed;

/** Stands in for the Compose runtime's mutableStateOf (and rememberUpdatedState, asState) under the name StateFactory. */
public final class StateFactory {
    private StateFactory() {
    }

    public static <T> wm4<T> mutableState(T value) {
        return wm4.of(value);
    }

    public static <T> wm4<T> mutableStateOf(T value) {
        return wm4.of(value);
    }

    /** rememberUpdatedState(value): one remembered state at this place, set to value on every call. */
    public static <T> wm4<T> asState(T value, androidx.compose.runtime.Composer composer) {
        return (wm4<T>) MathUtils.rememberUpdated(value, composer);
    }

    /** kotlinx.coroutines' MutableStateFlow(value), as an EventBus2. */
    public static <T> EventBus2<T> create(T value) {
        return new EventBus2<>(value);
    }
}
