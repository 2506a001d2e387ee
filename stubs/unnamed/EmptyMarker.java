package unnamed;

/**
 * Stands in for the Compose runtime's Composer.Empty under the name EmptyMarker (the marker
 * rememberedValue gives for an empty slot), with mutableStateOf as stateOf.
 */
public final class EmptyMarker {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = EMPTY, value = EMPTY, VALUE = EMPTY, INSTANCE = EMPTY, marker = EMPTY, emptyValue = EMPTY;

    private EmptyMarker() {
    }

    public static <T> wm4<T> stateOf(T value) {
        return wm4.of(value);
    }
}
