package unnamed;

public final class PairIterator extends ArrayMapIterator {
    public final ArrayMapStore map;

    public PairIterator(ArrayMapStore map) {
        this.map = map;
    }

    @Override
    public final Object next() {
        // Keys and values are stored interleaved, so each step consumes two slots.
        int index = this.index;
        // Keys and values alternate in the array. For example, index 4 returns slots 4 and 5 and
        // leaves index at 6.
        this.index = index + 2;
        Object[] keysAndValues = this.keysAndValues;
        Object key = keysAndValues[index];
        Object value = keysAndValues[index + 1];
        ArrayMapStore map = this.map;
        return new MapEntry(map, key, value);
    }
}
