package unnamed;

import java.io.IOException;

/** Guava's StandardBaseEncoding under the short name hn0: a view of BaseEncoder whose encodeTo is c. */
public abstract class hn0 extends BaseEncoder {
    public hn0(en0 alphabet, Character paddingChar) {
        super(alphabet, paddingChar);
    }

    public abstract void c(StringBuilder out, byte[] bytes, int length) throws IOException;

    @Override
    public void encodeTo(StringBuilder out, byte[] bytes, int length) throws IOException {
        c(out, bytes, length);
    }
}
