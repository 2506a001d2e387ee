/*
 * A BaseHolder carrying one int, fixed at construction.
 */
package unnamed;

public final class IntHolder extends BaseHolder {

    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
