/*
 * Holds an enabled flag and a listener, with two fields naming one ServiceHolder.
 */
package unnamed;

public final class StateHolder4 {
    public final ServiceHolder lock = new ServiceHolder((byte) 23);
    public final ServiceHolder sharedLock;
    public boolean enabled;
    public ValueCallback listener;

    public StateHolder4() {
        // sharedLock aliases lock, so both final fields always name the same object.
        this.sharedLock = lock;
    }
}
