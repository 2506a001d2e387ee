package unnamed;

/** Guava's BaseEncoding.Alphabet under the short name en0: a view of HexConfig whose digits are b. */
public class en0 extends HexConfig {
    public final char[] b;

    public en0(String name, char[] chars) {
        super(name, chars);
        this.b = chars;
    }
}
