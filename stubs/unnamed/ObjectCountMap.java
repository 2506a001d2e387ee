// Stands in for Guava's ObjectCountHashMap (package-private in Guava) as ItemCount, its entry, reads
// it: the keys, their counts (positions) and the number of entries, and a key's index.
package unnamed;

public final class ObjectCountMap {
    public Object[] keys = new Object[0];
    public int[] positions = new int[0];
    public int size;

    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects2.equal(key, keys[i])) {
                return i;
            }
        }
        return -1;
    }
}
