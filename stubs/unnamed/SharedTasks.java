package unnamed;

/** Static helpers merged under the short name SharedTasks (called members only). */
public final class SharedTasks {
    private SharedTasks() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
