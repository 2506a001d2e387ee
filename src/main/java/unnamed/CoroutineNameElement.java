/*
 * Coroutine context element that carries a name string under the shared static key. Equality and
 * hashing depend only on that name, and toString renders it as CoroutineName(name).
 */
package unnamed;

public final class CoroutineNameElement extends AbstractElement {
    public static final SubtitleSupport key = new SubtitleSupport((byte) 7);
    public final String name;

    public CoroutineNameElement(String str) {
        super(key);
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references match at once; otherwise only another CoroutineNameElement with an
        // equal name counts as equal.
        if (this != obj) {
            if (obj instanceof CoroutineNameElement) {
                CoroutineNameElement coroutineNameElement = (CoroutineNameElement) obj;
                String str = this.name;
                String str2 = coroutineNameElement.name;
                if (str.equals(str2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return BooleanHashCombiner.appendAndClose(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
