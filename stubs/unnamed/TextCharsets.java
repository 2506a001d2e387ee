package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for Kotlin's kotlin.text.Charsets under the name the code uses: UTF-8, Kotlin's default for readers. */
public final class TextCharsets {
    private TextCharsets() {}

    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset defaultCharset = UTF_8;
}
