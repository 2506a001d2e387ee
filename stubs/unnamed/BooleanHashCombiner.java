package unnamed;

/**
 * Stands in for what data-class hashCode/toString and string templates compile to (31-based hash
 * steps, StringBuilder chains) under another name the code uses.
 */
public final class BooleanHashCombiner {
    private BooleanHashCombiner() {}

    /** media3's Format.Builder.build handed to a track (TrackOutput.format), as RawExtractor's init does. */
    public static void applyFormat(SessionFormatBuilder builder, TrackOutput output) { output.format(new Format(builder)); }

    /** prev * multiplier + the hash of value (0 for null). */
    public static int combine(int prev, int multiplier, Object value) { return LogFormatter.combine(prev, multiplier, value); }
    public static int combineHash(int prev, int multiplier, Object value) { return LogFormatter.combine(prev, multiplier, value); }
    public static int hashCombine(int prev, int multiplier, Object value) { return LogFormatter.combine(prev, multiplier, value); }
    public static int hashString(int prev, int multiplier, Object value) { return LogFormatter.combine(prev, multiplier, value); }
    public static int mixString(int prev, int multiplier, Object value) { return LogFormatter.combine(prev, multiplier, value); }
    public static int mixList(int prev, int multiplier, Object value) { return LogFormatter.combine(prev, multiplier, value); }
    public static int l(boolean value, int prev, int multiplier) { return prev * multiplier + Boolean.hashCode(value); }
    public static int mixBoolean(boolean value, int prev, int multiplier) { return prev * multiplier + Boolean.hashCode(value); }
    public static int hashBoolean(boolean value, int prev, int multiplier) { return prev * multiplier + Boolean.hashCode(value); }

    public static String concat(Object... parts) { return StringFormat.concat(parts); }
    public static String join(Object... parts) { return StringFormat.concat(parts); }
    public static String joinKeys(Object... parts) { return StringFormat.concat(parts); }
    public static String finish(Object value, String end, StringBuilder sb) { return sb.append(value).append(end).toString(); }
    public static String appendAndClose(StringBuilder sb, Object value, char end) { return sb.append(value).append(end).toString(); }
}
