/*
 * Immutable pair of float values, flatHit and flatIcon, compared field by field through xx1.b and
 * printed through xx1.c.
 */
package unnamed;

public final class DeckChromeSpec {
    public final float flatHit;
    public final float flatIcon;

    public DeckChromeSpec(float f, float f2) {
        this.flatHit = f;
        this.flatIcon = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeckChromeSpec) {
                DeckChromeSpec deckChromeSpec = (DeckChromeSpec) obj;
                if (xx1.b(this.flatHit, deckChromeSpec.flatHit) && xx1.b(this.flatIcon, deckChromeSpec.flatIcon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: 31 * hash(flatHit) + hash(flatIcon).
        return Float.hashCode(this.flatIcon) + (Float.hashCode(this.flatHit) * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.concat("DeckChromeSpec(flatHit=", xx1.c(this.flatHit), ", flatIcon=", xx1.c(this.flatIcon), ")");
    }
}
