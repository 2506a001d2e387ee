package unnamed;

/** Stands in for the Compose runtime's mutableStateOf under the name SnapshotStates. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static <T> wm4<T> mutableStateOf(T value) {
        return wm4.of(value);
    }
}
