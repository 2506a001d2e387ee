// Stands in for Compose Foundation's LazyLayoutItemProvider (not served for Android) under the name
// the code uses: what a lazy list shows, item by item (called members only).
package unnamed;

public interface LazyItemsSource {
    int getItemCount();

    Object getKey(int index);

    Object getContentType(int index);

    /** Composes the item at index, under its key. */
    void composeItem(int index, Object key, Composer composer, int changed);

    /** The index of the item with key, or -1 when none has it. */
    int getIndex(Object key);
}
