// Stands in for something FlagPair switches off (a merged library's, not served): it can be set
// active or not.
package unnamed;

public interface ToggleTarget {
    void setActive(boolean active);
}
