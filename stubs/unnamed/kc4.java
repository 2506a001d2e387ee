package unnamed;

/**
 * Stands in for the string concatenation that Kotlin string templates compile to, under the short
 * name the code uses.
 */
public final class kc4 {
    private kc4() {}

    public static String i(Object a, Object b) { return String.valueOf(a) + b; }
    public static String k(Object a, Object b, Object c, Object d) { return "" + a + b + c + d; }
    /** prefix, first, middle, second: "prefix" + first + "middle" + second. */
    public static String f(int first, int second, String prefix, String middle) { return prefix + first + middle + second; }
}
