package unnamed;

/**
 * Stands in for Compose UI's ImageVector under the name the lowered Java code declares icons by
 * (not served for Android): the type only; IconVector (and so LabelStyle, the built vector) is one.
 */
public interface ImageVector {
}
