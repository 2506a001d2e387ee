/*
 * Switches off one or two toggle targets: disable sets active to false on both halves of a
 * TogglePair when kind is 0, and on a single ToggleTarget for any other kind.
 */
package unnamed;

public final class FlagPair {

    public final byte kind;
    public final Object target;

    public FlagPair(Scope scope, Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void disable() {
        switch (this.kind) {
            case 0:
                TogglePair pair = (TogglePair) this.target;
                pair.first.setActive(false);
                pair.second.setActive(false);
                break;
            default:
                ((ToggleTarget) this.target).setActive(false);
                break;
        }
    }
}
