package unnamed;

/**
 * Stands in for the string concatenation Kotlin's string templates compile to under the short name
 * qk1: j is prefix followed by a number, o three strings in order.
 */
public final class qk1 {
    private qk1() {
    }

    public static String j(int value, String prefix) {
        return prefix + value;
    }

    public static String o(String first, String second, String third) {
        return first + second + third;
    }
}
