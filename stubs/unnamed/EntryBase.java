// Stands in for the merged library base class of BasicEntry (not served): it keeps the default
// value and the two numbers it is made with; its one caller tells no more.
package unnamed;

public abstract class EntryBase {
    public final String defaultValue;
    public final int first;
    public final int second;

    public EntryBase(String defaultValue, int first, int second) {
        this.defaultValue = defaultValue;
        this.first = first;
        this.second = second;
    }
}
