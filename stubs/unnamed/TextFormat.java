// Stands in for a Kotlin string template under the name HostPort calls: the text followed by the
// number.
package unnamed;

public final class TextFormat {
    private TextFormat() {}

    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
