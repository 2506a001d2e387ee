// Stands in for the type of a value that LibraryStore.clearHistory's continuation (StateContinuation)
// keeps across a suspension; its one caller names only the type, so it has no members.
package unnamed;

public interface SpilledState {
}
