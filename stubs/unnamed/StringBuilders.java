package unnamed;

/** A toString step under the name the merged code uses: appends the last value and the closing text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndClose(long value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }
}
