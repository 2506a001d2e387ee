/*
 * Immutable row holding a label, value, icon, hint and wide flag, with equals, hashCode and
 * toString built from all five fields.
 */
package unnamed;

public final class StatRow {
    public final String label;
    public final String value;
    public final LabelStyle icon;
    public final String hint;
    public final boolean wide;

    public StatRow(String label, String value, LabelStyle icon, String hint, boolean wide) {
        // Only value and icon are checked for null here. equals calls label.equals and hint.equals
        // directly, so label and hint must be non-null as well.
        value.getClass();
        icon.getClass();
        this.label = label;
        this.value = value;
        this.icon = icon;
        this.hint = hint;
        this.wide = wide;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StatRow)) {
                return false;
            }
            StatRow statRow = (StatRow) obj;
            if (!this.label.equals(statRow.label) || !Objects2.areEqual(this.value, statRow.value) || !Objects2.areEqual(this.icon, statRow.icon) || !this.hint.equals(statRow.hint) || this.wide != statRow.wide) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds label, value, icon and hint in that order, multiplying by 31 at each step, then
        // adds the hash of wide. Rows that are equal under equals therefore get equal hashes.
        return Boolean.hashCode(this.wide) + BooleanHashCombiner.combine((this.icon.hashCode() + BooleanHashCombiner.combine(this.label.hashCode() * 31, 31, this.value)) * 31, 31, this.hint);
    }

    @Override
    public final String toString() {
        // The text starts with "WrappedStatRowData(label=", not the class name, so search logs for
        // that prefix.
        return StringFormat.completeWith(LogFormatter.prefixed("WrappedStatRowData(label=", this.label, ", value=", this.value, ", icon=").append(this.icon).append(", hint=").append(this.hint).append(", wide="), this.wide, ")");
    }
}
