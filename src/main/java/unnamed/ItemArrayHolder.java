package unnamed;

public final class ItemArrayHolder {
    public final ItemEntry[] items;

    /**
     * The varargs array is stored as given, so a caller passing an array shares it with this
     * holder.
     */
    public ItemArrayHolder(ItemEntry... items) {
        this.items = items;
    }
}
