// Stands in for Compose foundation's selection handle anchor (not served for Android) that
// SelectionHandleInfo keeps and compares; its one caller names only the type.
package unnamed;

public interface HandleAnchor {
}
