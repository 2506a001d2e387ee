/*
 * Shared ResultState instance whose constructor value is -1; other instances can take any int.
 */
package unnamed;

public final class AbsentSentinel extends ResultState {
    public static final AbsentSentinel INSTANCE = new AbsentSentinel(-1);

    public AbsentSentinel(final int n) {
        super(n);
    }
}
