package unnamed;

/** Stands in for the Compose runtime's mutableStateOf under the name States. */
public final class States {
    private States() {
    }

    public static <T> wm4<T> mutableStateOf(T value) {
        return wm4.of(value);
    }
}
