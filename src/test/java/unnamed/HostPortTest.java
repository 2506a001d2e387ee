package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class HostPortTest {
    @Test
    public void normalizesTheHostAndDefaultsThePortTo443() {
        HostPort secure = new HostPort("Example.COM", -1);
        assertEquals("example.com", secure.host);
        assertEquals(443, secure.port);
        assertEquals("example.com", secure.toString());
        assertEquals("example.com:8080", new HostPort("example.com", 8080).toString());
        assertEquals(secure, new HostPort("example.com", 443));
        assertThrows(IllegalArgumentException.class, () -> new HostPort("bad host", 80));
        assertThrows(IllegalArgumentException.class, () -> new HostPort("example.com", 65536));
    }
}
