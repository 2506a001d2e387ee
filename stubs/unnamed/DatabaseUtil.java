package unnamed;

/** Static helpers merged under the short name DatabaseUtil (called members only). */
public final class DatabaseUtil {
    private DatabaseUtil() {
    }

    /** The index-out-of-range message: first label, index, second label, size. */
    public static String buildMessage(int size, int index, byte capacity, String indexLabel, String sizeLabel) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(indexLabel).append(index).append(sizeLabel).append(size);
        return builder.toString();
    }
}
