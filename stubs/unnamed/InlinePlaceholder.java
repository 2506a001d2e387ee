// Stands in for Compose foundation's inline content placeholder (not served for Android) as the item
// of a text range that MutableRange's inline-content constructor takes; its one caller names only
// the type, so it has no members.
package unnamed;

public interface InlinePlaceholder {
}
