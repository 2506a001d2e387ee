package unnamed;

/**
 * Stands in for what data-class toString and hashCode compile to (StringBuilder chains and
 * 31-based hashes) under the name the code uses; literal parts and values are joined in the order
 * the callers' text reads.
 */
public final class LogFormatter {
    private LogFormatter() {}

    /** prev * multiplier + the hash of value. */
    public static int mixLong(int prev, int multiplier, long value) { return prev * multiplier + Long.hashCode(value); }
    public static int hashLong(int prev, int multiplier, long value) { return prev * multiplier + Long.hashCode(value); }
    public static int mixFloat(float value, int prev, int multiplier) { return prev * multiplier + Float.hashCode(value); }
    public static int mixInt(int value, int prev, int multiplier) { return prev * multiplier + value; }
    public static int combine(int prev, int multiplier, Object value) { return prev * multiplier + (value == null ? 0 : value.hashCode()); }

    public static String withPrefix(Object value, String prefix) { return prefix + value; }
    /** s1 + a + s2 + b + s3, open for more. */
    public static StringBuilder start(String s1, Object a, String s2, Object b, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }
    public static StringBuilder prefixed(String s1, Object a, String s2, Object b, String s3) { return start(s1, a, s2, b, s3); }
    public static StringBuilder appendPair(StringBuilder sb, String s1, Object a, String s2, Object b) {
        return sb.append(s1).append(a).append(s2).append(b);
    }
    public static String appendAndBuild(StringBuilder sb, Object a, String s1, Object b, String s2) {
        return sb.append(a).append(s1).append(b).append(s2).toString();
    }
}
