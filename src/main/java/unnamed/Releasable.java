/*
 * Contract with a release method and a shared NONE Suspension constant.
 */
package unnamed;

public interface Releasable {
    public static final Suspension NONE = new Suspension((byte) 5);

    public abstract void release();
}
