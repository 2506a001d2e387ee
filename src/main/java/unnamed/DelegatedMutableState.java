/*
 * Map entry handed out by an entries iterator. Its setValue writes through to the backing map
 * while keeping that iterator's position and mod count in step.
 */
package unnamed;

public final class DelegatedMutableState extends MapEntryBase implements EditableEntry
{
    public final EntriesIterator owner;
    public Object value;
    
    public DelegatedMutableState(final EntriesIterator owner, final Object o, final Object o2) {
        super(o, o2, (byte)0);
        this.owner = owner;
        this.value = o2;
    }
    
    @Override
    public final Object getValue() {
        return this.value;
    }
    
    @Override
    public final Object setValue(final Object value) {
        final Object value2 = this.value;
        this.value = value;
        final SlotStorage owner = (SlotStorage)this.owner.delegate;
        final MapBuilder table = owner.table;
        final Object key = this.key;
        // If the key has left the map, only this entry's local value changes.
        if (!table.containsKey(key)) {
            return value2;
        }
        if (owner.ready) {
            if (!owner.ready) {
                Exceptions.throwNoSuchElement();
                final Object o = null;
                return o;
            }
            // When the iterator is positioned, its path is reset to the current key after the put,
            // using that key's hash and the table's new root.
            final TrieNodeIterator current = owner.path[owner.pathIndex];
            final Object o2 = current.buffer[current.index];
            table.put(key, value);
            owner.resetPath((o2 != null) ? o2.hashCode() : 0, table.root, o2, 0);
        }
        else {
            table.put(key, value);
        }
        // Syncing the mod count keeps the iterator from treating this write as a concurrent
        // modification.
        owner.expectedModCount = table.modCount;
        return value2;
    }
}
