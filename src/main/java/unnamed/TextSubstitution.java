/*
 * Value type that pairs an original string with replacement text, a display flag and an optional
 * layout cache. Equality and hashing cover all four fields, while toString prints only the cache
 * and the flag.
 */
package unnamed;

public final class TextSubstitution {
    public final String original;
    public TextLayoutCache layoutCache;
    public boolean isShowingSubstitution = false;
    /**
     * text, layoutCache and isShowingSubstitution are mutable and take part in equals and
     * hashCode, so changing them alters the hash of an instance stored in a hash-based collection.
     */
    public String text;

    public TextSubstitution(String original, String str) {
        this.original = original;
        this.text = str;
        this.layoutCache = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        if (!Objects2.equal(this.original, textSubstitution.original) || !Objects2.equal(this.text, textSubstitution.text) || this.isShowingSubstitution != textSubstitution.isShowingSubstitution || !Objects2.equal(this.layoutCache, textSubstitution.layoutCache)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // original is dereferenced directly, so hashCode needs it non-null; a null layoutCache
        // contributes 0.
        int i = BooleanHashCombiner.mixString(this.original.hashCode() * 31, 31, this.text);
        int m = BooleanHashCombiner.mixBoolean(this.isShowingSubstitution, i, 31);
        TextLayoutCache textLayoutCache = this.layoutCache;
        return m + (textLayoutCache == null ? 0 : textLayoutCache.hashCode());
    }

    public final String toString() {
        TextLayoutCache textLayoutCache = this.layoutCache;
        boolean showing = this.isShowingSubstitution;
        return "TextSubstitution(layoutCache=" + textLayoutCache + ", isShowingSubstitution=" + showing + ")";
    }
}
