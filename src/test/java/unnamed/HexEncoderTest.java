package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class HexEncoderTest {
    private static final String DIGITS = "0123456789abcdef";

    @Test
    public void bothEncodersWriteTwoDigitsPerByteWithinTheLength() throws Exception {
        byte[] bytes = {0x3c, (byte) 0xff, 0x00, 0x7f};
        StringBuilder first = new StringBuilder();
        new HexEncoder(new en0("base16()", DIGITS.toCharArray())).encodeTo(first, bytes, 3);
        assertEquals("3cff00", first.toString());
        StringBuilder second = new StringBuilder();
        new HexEncoder2(new HexConfig("base16()", DIGITS.toUpperCase().toCharArray())).encodeTo(second, bytes, 4);
        assertEquals("3CFF007F", second.toString());

        assertThrows(IndexOutOfBoundsException.class,
                () -> new HexEncoder2(new HexConfig("base16()", DIGITS.toCharArray())).encodeTo(new StringBuilder(), bytes, 5));
        assertThrows(IllegalArgumentException.class, () -> new HexEncoder(new en0("short", "0123".toCharArray())));
        assertThrows(IllegalArgumentException.class, () -> new HexEncoder2(new HexConfig("short", "0123".toCharArray())));
    }
}
