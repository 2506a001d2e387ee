package unnamed;

/**
 * Stands in for Compose UI's SemanticsNode (not served for Android) under its short name: a node
 * of the semantics tree, as a scroll-capture candidate keeps it.
 */
public class xi6 {
}
