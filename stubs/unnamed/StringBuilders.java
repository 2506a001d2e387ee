package unnamed;

/** A toString step under the name the merged code uses: appends the last value and the closing text. */
public final class StringBuilders {
    /** A string template's first three parts, as a builder to append the rest to. */
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    private StringBuilders() {
    }

    public static String appendAndClose(long value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }
}
