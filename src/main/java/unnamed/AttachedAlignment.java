/*
 * Value-like type with no fields: toString reports alwaysMinimize false and the shared
 * topStartAlignment for both alignments, equals is true for any AttachedAlignment, and hashCode
 * returns a constant, so all instances compare and hash alike.
 */
package unnamed;

public final class AttachedAlignment {

    @Override
    public final String toString() {
        AlignmentValue alignment = AlignmentTokens.topStartAlignment;
        return "Attached(alwaysMinimize=" + false + ", minimizedAlignment=" +
                alignment + ", expandedAlignment=" + alignment + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AttachedAlignment) {
                AlignmentValue alignment = AlignmentTokens.topStartAlignment;
                if (alignment.equals(alignment) && alignment.equals(alignment)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -267246699;
    }
}
