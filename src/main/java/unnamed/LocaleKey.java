/*
 * Wraps a Locale so equality, hashing and text all use its language tag, making locales with the
 * same tag equal even as distinct objects.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;
    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and foreign types are rejected before the identity shortcut, so comparing with null
        // never throws.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return Objects2.isEqual(this.locale.toLanguageTag(), ((LocaleKey) obj).locale.toLanguageTag());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
