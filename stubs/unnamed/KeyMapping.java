// Stands in for the merged Compose runtime piece that RowIterator is made with and does not keep
// (internal to the served runtime); its one caller names only the type.
package unnamed;

public interface KeyMapping {
}
