/*
 * Presents the s1 held in delegate with each value passed through transformer. Key sets, size and
 * b() go straight to the delegate, while value iteration, the map view and per-key lookups wrap
 * the delegate's values with the transformer.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TransformedMultimap extends s1 {
    public final s1 delegate;
    public final g48 transformer;

    public TransformedMultimap(s1 backingMap, g48 valueTransformer) {
        super(0);
        backingMap.getClass();
        this.delegate = backingMap;
        this.transformer = valueTransformer;
    }

    @Override
    public final void b() {
        this.delegate.b();
    }

    @Override
    public final Map e() {
        return new w34(this.delegate.a(), new ce4(this, (byte) 5));
    }

    @Override
    public final Collection f() {
        return new q1(this, (byte) 0);
    }

    @Override
    public final Set g() {
        return this.delegate.k();
    }

    @Override
    public final Iterator i() {
        return new w83(this.delegate.h().iterator(), new t34(this.transformer, (byte) 0));
    }

    @Override
    public final Collection j(Object obj) {
        List list = (List) this.delegate.j(obj);
        // Each per-key collection is cast to List, so the delegate must return a List for any key
        // passed here.
        return a75.S(new r34(obj, this.transformer), list);
    }

    @Override
    public final boolean l(Object obj, Object obj2) {
        // Removal goes through the collection that j returns, so it acts on the transformed view
        // of that key's values.
        return j(obj).remove(obj2);
    }

    @Override
    public final int m() {
        return this.delegate.m();
    }
}
