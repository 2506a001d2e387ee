/*
 * A ProviderMapper that accepts a CharSequence only when it is a PrecomputedText, passing its byte
 * to the superclass.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextFilter extends ProviderMapper {
    @Override
    public final boolean accepts(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    public PrecomputedTextFilter(byte b) {
        super(b);
    }
}
