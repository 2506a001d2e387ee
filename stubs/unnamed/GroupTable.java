// Stands in for the Compose runtime's slot table (internal to the served runtime) as the merged
// RowIterator reads it: its version, which a change to the table moves on.
package unnamed;

public final class GroupTable {
    public int version;
}
