package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Stands in for kotlinx.collections.immutable's empty persistent set under the short name v32 (w, persistentSetOf()). */
public final class v32 extends AbstractSet<Object> {
    public static final v32 w = new v32();

    private v32() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
