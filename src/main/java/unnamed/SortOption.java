/*
 * Value object pairing a sort type with a label and icon; equality and hashing both use all three
 * fields.
 */
package unnamed;

public final class SortOption {
    public final SortType mode;
    public final String label;
    public final VectorIcon icon;

    public SortOption(SortType sortType, String str, VectorIcon vectorIcon) {
        // Calling getClass on a null icon throws a NullPointerException, so a null icon fails
        // construction.
        vectorIcon.getClass();
        this.mode = sortType;
        this.label = str;
        this.icon = vectorIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SortOption) {
            SortOption sortOption = (SortOption) obj;
            // The mode is compared by identity, the label with equals and the icon through
            // ObjectUtils.areEqual.
            if (this.mode == sortOption.mode && this.label.equals(sortOption.label) && ObjectUtils.areEqual(this.icon, sortOption.icon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the icon's hash to a combination of the mode hash times 31, the factor 31 and the
        // label.
        return this.icon.hashCode() + Strings.combineHash(this.mode.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return "PlaylistSortOption(mode=" + this.mode + ", label=" + this.label + ", icon=" + this.icon + ")";
    }
}
