/*
 * Pairs a storage reference with an ObjectUtils built from byte 6 when the holder is constructed.
 */
package unnamed;

public final class StateHolder {
    public final Storage store;
    public final ObjectUtils utils;

    public StateHolder(Storage storage) {
        this.store = storage;
        this.utils = new ObjectUtils((byte) 6);
    }
}
