/*
 * Presents a delegate Map while discounting a null key on reads. containsKey, get, size and
 * isEmpty treat a null key as absent. entrySet and keySet are the delegate's views passed through
 * UploadUtils.wrapWithFilter with a KeyFilter, and hashCode and containsValue walk the entrySet
 * view. put, putAll, remove, clear and values go straight to the delegate with no filtering.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyFilteringMap extends ForwardingObject implements Map {
    public final Map delegate;

    public NullKeyFilteringMap(Map map) {
        this.delegate = map;
    }

    @Override // java.util.Map
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object key) {
        // Reports a null key as absent even when the delegate holds a mapping for it.
        return key != null && this.delegate.containsKey(key);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        Iterator iterator = entrySet().iterator();
        IteratorEntryCursor iteratorEntryCursor = new IteratorEntryCursor(iterator);
        // A null target is matched by identity and a non-null one by equals, and the filtered
        // entry view is scanned instead of delegate.values(). Both loops stop at the first match
        // and return false once the cursor is exhausted, including when the map is empty.
        if (value == null) {
            while (true) {
                if (!iteratorEntryCursor.hasNext()) {
                    return false;
                }
                if (iteratorEntryCursor.next() == null) {
                    return true;
                }
            }
        } else {
            while (true) {
                if (!iteratorEntryCursor.hasNext()) {
                    return false;
                }
                if (value.equals(iteratorEntryCursor.next())) {
                    return true;
                }
            }
        }
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return UploadUtils.wrapWithFilter(this.delegate.entrySet(), new KeyFilter((byte) 0));
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        if (obj == null || !EmptyContent.mapEquals(this, obj)) {
            return false;
        }
        return true;
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Returns null for a null key without consulting the delegate; for any other key the
        // stored value is cast to List, so a non-List value fails with ClassCastException.
        return (List) this.delegate.get(obj);
    }

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }

    @Override // java.util.Map
    public final int hashCode() {
        return SetUtils.hashCodeSum(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        Map map = this.delegate;
        // Counts as empty when the delegate is empty or when its only mapping is under the null
        // key, e.g. {null=[a]} is empty.
        return map.isEmpty() || (map.size() == 1 && map.containsKey(null));
    }

    @Override // java.util.Map
    public final Set keySet() {
        return UploadUtils.wrapWithFilter(this.delegate.keySet(), new KeyFilter((byte) 1));
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        // Writes are not filtered: putting a null key stores it in the delegate, and containsKey,
        // get, size and isEmpty then discount it.
        return this.delegate.put(key, value);
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override // java.util.Map
    public final int size() {
        Map map = this.delegate;
        // Subtracts one when a null-key mapping exists, e.g. {null=x, a=y} reports size 1.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.delegate.values();
    }
}
