/*
 * A contract for a source that yields an iterator over its items and maps any object to a key.
 */
package unnamed;

import java.util.Iterator;

public interface KeyedSource {
    Object keyOf(Object obj);

    Iterator sourceIterator();
}
