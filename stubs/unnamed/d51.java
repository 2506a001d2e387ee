package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for kotlin.text.Charsets under its short name d51 (called members only): b is UTF-8. */
public final class d51 {
    public static final Charset b = StandardCharsets.UTF_8;

    private d51() {
    }
}
