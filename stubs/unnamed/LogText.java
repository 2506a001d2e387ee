package unnamed;

/**
 * Stands in for the Kotlin compiler's string-template building under the name the widget's log
 * line uses: of gives a builder holding first + a + second + b + third, for the rest to be appended.
 */
public final class LogText {
    private LogText() {
    }

    public static StringBuilder of(int a, int b, String first, String second, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }
}
