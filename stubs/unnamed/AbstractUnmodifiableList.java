package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Stands in for the JDK's unmodifiable list view (java.util.Collections.UnmodifiableList, not
 * public) under the name the code uses: reads go to the wrapped list, writes are refused.
 */
public abstract class AbstractUnmodifiableList extends AbstractList {
    public final List list;

    public AbstractUnmodifiableList(List list) { this.list = list; }

    @Override public Object get(int index) { return list.get(index); }
    @Override public int size() { return list.size(); }
}
