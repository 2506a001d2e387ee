/*
 * An AbstractUnmodifiableList over the given list, also marked RandomAccess to signal fast
 * index-based access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends AbstractUnmodifiableList implements RandomAccess {
    public RandomAccessList(List list) {
        super(list);
    }
}
