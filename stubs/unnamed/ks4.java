package unnamed;

/**
 * Stands in for Compose UI's LayoutCoordinates (not served for Android) under its short name: the
 * placement of a laid-out node, as a scroll-capture candidate keeps it.
 */
public interface ks4 {
}
