/*
 * Base type for a named item list with an exclusive flag; the list is kept read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class NamedList {
    public final String name;
    public final List items;
    public final boolean exclusive;

    public NamedList(String name, List list, boolean exclusive) {
        this.name = name;
        // This is a read-only view, not a copy: writes through items throw, but later changes to
        // the caller's list still show.
        this.items = Collections.unmodifiableList(list);
        this.exclusive = exclusive;
    }

    public Object withItems(List list) {
        return this;
    }
}
