package unnamed;

import java.util.Locale;

/** Stands in for a message formatter (each %s takes the next argument) under the name the code uses. */
public final class Messages {
    private Messages() {}

    public static String format(String template, Object... args) { return String.format(Locale.ROOT, template, args); }
}
