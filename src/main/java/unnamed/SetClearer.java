/*
 * Owns a scatter set and empties it in clear(). Before calling the set's own clear, that method
 * walks each occupied slot of the set's metadata groups and looks into entries that are ObjectPool
 * instances.
 */
package unnamed;

public final class SetClearer implements Clearable {
    public boolean cleared;
    public boolean pending;
    public final androidx.collection.MutableScatterSet store;
    public boolean active = true;
    // As a managed values store (ServiceHolder kind 23): whether it was released, and whether it
    // entered a composition.
    public boolean released;
    public boolean entered;

    public SetClearer() {
        androidx.collection.MutableScatterSet origin = new androidx.collection.MutableScatterSet();
        this.store = origin;
    }

    public final void clear() {
        androidx.collection.MutableScatterSet persistent = this.store;

        Object[] values = persistent.elements;
        long[] ctrl = persistent.metadata;

        // Index of the final metadata word scanned; with fewer than two words nothing is walked,
        // and only the set's clear runs.
        int last = ctrl.length - 2;
        int i = 0;
        if (last >= 0) {
            while (true) {
                long group = ctrl[i];

                // Visits the occupied slots of each group of eight metadata bytes
                long mask = group & (~group << 7) & -9187201950435737472L;
                // A group whose mask equals the constant has no occupied slot by this test and is
                // skipped whole.
                if (mask != -9187201950435737472L) {
                    // Eight bytes are read for every group before last and seven for the last one:
                    // at i == last, ~0 >>> 31 is 1, while for i < last the shifted value is 0.
                    int iterations = 8 - (~(i - last) >>> 31);
                    int j = 0;
                    do {
                        // A metadata byte below 128 marks a filled slot, whose element sits at
                        // group index times eight plus byte index; for example, group 2, byte 3
                        // gives slot 19.
                        if ((255 & group) < 128) {
                            int oldPos = (i << 3) + j;

                            Object value = values[oldPos];

                            if (value instanceof ObjectPool) {
                                ObjectPool box = (ObjectPool) value;
                                Object[] elements = box.items;
                                int size = box.size;
                                for (int whos = 0; whos < size; whos++) {
                                    Object element = elements[whos];
                                }
                            }
                        }
                        group >>= 8;
                        j++;
                    } while (j != iterations);
                    // Only the last group reads fewer than eight bytes, so this ends the walk
                    // there.
                    if (iterations != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        persistent.clear();
    }
}
