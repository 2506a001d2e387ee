// Stands in for the merged library's base interface that EventSink2 extends (not served); its one
// caller names only the type, so it has no members.
package unnamed;

public interface BaseSink {
}
