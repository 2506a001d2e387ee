/*
 * Tracks one key of an ObjectCountMap and reads its value from positions through getPosition. It
 * caches the key's slot and searches again with indexOf when the cached slot is -1, is past size,
 * or now holds a different key. A key that can no longer be found yields 0. equals, hashCode and
 * toString all use this live value, so their results change when the map changes.
 */
package unnamed;

public final class ItemCount {
    public final ObjectCountMap list;
    public final Object key;
    public int index;

    public ItemCount(ObjectCountMap itemsList, int keyIndex) {
        this.list = itemsList;
        // keyIndex must be a valid slot at construction time; the key is read once and kept.
        this.key = itemsList.keys[keyIndex];
        this.index = keyIndex;
    }

    public final int getPosition() {
        int i = this.index;
        ObjectCountMap arrayBuilder = this.list;
        Object obj = this.key;
        if (i == -1 || i >= arrayBuilder.size || !Objects2.equal(obj, arrayBuilder.keys[i])) {
            this.index = arrayBuilder.indexOf(obj);
        }
        int i2 = this.index;
        if (i2 == -1) {
            return 0;
        }
        return arrayBuilder.positions[i2];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ItemCount) {
            ItemCount itemInfo = (ItemCount) obj;
            if (getPosition() == itemInfo.getPosition() && Objects2.equal(this.key, itemInfo.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // A null key hashes as 0 and is combined with the value by XOR.
        return getPosition() ^ (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        String keyStr = String.valueOf(this.key);
        int position = getPosition();
        // Example: key "a" with value 1 prints "a"; with value 3 it prints "a x 3".
        if (position == 1) {
            return keyStr;
        }
        StringBuilder sb = new StringBuilder(keyStr);
        sb.append(" x ");
        sb.append(position);
        return sb.toString();
    }
}
