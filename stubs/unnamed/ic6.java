package unnamed;

/**
 * Stands in for Compose foundation's ScrollScope (not served for Android) under the short name the
 * lowered code casts to: a scrolls by the given pixels and gives back what it consumed. FlingScope
 * is the same scope under its other name.
 */
public interface ic6 {
    float a(float pixels);
}
