// Stands in for the pair of toggles FlagPair switches off together (a merged library's, not
// served): it keeps the two it is made with.
package unnamed;

public final class TogglePair {
    public final ToggleTarget first;
    public final ToggleTarget second;

    public TogglePair(ToggleTarget first, ToggleTarget second) {
        this.first = first;
        this.second = second;
    }
}
