// Stands in for the transport runtime's event (a merged Firebase library's, not served) that
// PersistedEvent keeps and compares; its one caller names only the type.
package unnamed;

public interface EventRecord {
}
