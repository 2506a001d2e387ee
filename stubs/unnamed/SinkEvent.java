// Stands in for the event that EventSink2.onEvent receives (a merged library's, not served); its one
// caller names only the type, so it has no members.
package unnamed;

public interface SinkEvent {
}
