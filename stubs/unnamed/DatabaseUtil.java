package unnamed;

/**
 * Static helpers merged under the short name DatabaseUtil (called members only); with Room's
 * count of the rows the last statement changed (androidx.room, not served).
 */
public final class DatabaseUtil {
    /** The add button's icon, asked for by getter (its vector is not given; it is named by its getter). */
    private static final LabelStyle add = new ImageVectorBuilder("addIcon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();

    public static LabelStyle addIcon() {
        return add;
    }

    private DatabaseUtil() {
    }

    /** The index-out-of-range message: first label, index, second label, size. */
    public static String buildMessage(int size, int index, byte capacity, String indexLabel, String sizeLabel) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(indexLabel).append(index).append(sizeLabel).append(size);
        return builder.toString();
    }

    /** How many rows the connection's last INSERT, UPDATE or DELETE changed. */
    public static int getChangedRowCount(DbConnection connection) {
        DbCursor statement = connection.prepare("SELECT changes()");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
