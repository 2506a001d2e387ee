/*
 * Single shared load state compared by identity; toString returns "Idle".
 */
package unnamed;

/** No update in progress. */
public final class Idle implements LoadState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
