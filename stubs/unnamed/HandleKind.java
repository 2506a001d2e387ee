// Stands in for Compose foundation's selection handle kind (not served for Android) as its callers
// name it; only None is told (ActionDispatcher4).
package unnamed;

public enum HandleKind {
    None
}
