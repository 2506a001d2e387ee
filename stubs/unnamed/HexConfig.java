package unnamed;

/**
 * Stands in for Guava's BaseEncoding.Alphabet (merged into the app, not served here) under the name
 * its encoders use: the alphabet's name and its digits, a digit's index being its value.
 */
public class HexConfig {
    public final String name;
    public final char[] chars;

    public HexConfig(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
