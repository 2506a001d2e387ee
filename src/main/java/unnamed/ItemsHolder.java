/*
 * Implements ItemsProvider by keeping the given Item array as is.
 */
package unnamed;

public final class ItemsHolder implements ItemsProvider {
    public final Item[] items;

    public ItemsHolder(Item[] items) {
        this.items = items;
    }
}
