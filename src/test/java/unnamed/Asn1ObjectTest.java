package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Asn1ObjectTest {
    @Test
    public void decodesCborValuesAndOrdersThemByTagClassThenMagnitude() throws Exception {
        Asn1Object yes = Asn1Object.decode((byte) 0xF5);
        Asn1Object minus100 = Asn1Object.decode((byte) 0x38, (byte) 0x63);
        Asn1Object fiveHundred = Asn1Object.decode((byte) 0x19, (byte) 0x01, (byte) 0xF4);
        assertEquals(new BooleanSetting(true), yes);
        assertEquals(-100L, ((SignedLong) minus100).value);
        assertEquals(500L, ((SignedLong) fiveHundred).value);
        // Non-negative integers (class 0) sort before negative ones (class 1), and both before booleans (class 7).
        assertTrue(fiveHundred.compareTo(minus100) < 0);
        assertTrue(minus100.compareTo(yes) < 0);
        assertTrue(Asn1Object.decode((byte) 0xF4).compareTo(yes) < 0);
        assertThrows(UnexpectedTypeException.class, () -> yes.castTo(SignedLong.class));
        assertThrows(CborDecodeException.class, () -> Asn1Object.decode((byte) 0x19, (byte) 0x01));
        assertThrows(CborDecodeException.class, () -> Asn1Object.decode((byte) 0x60));
    }
}
