// Stands in for Guava's ImmutableList as media3's session callback receives a list of media items
// (a view of ErrorLog, the merged ImmutableList): its list iterator is the read-only ItemIterator.
package unnamed;

import java.util.Collection;

public class ItemList extends ErrorLog {
    public ItemList(Collection<?> elements) {
        super(elements);
    }

    @Override
    public ItemIterator listIterator(int index) {
        return new ItemIterator(super.listIterator(index));
    }
}
