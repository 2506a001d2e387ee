package unnamed;

/**
 * A value that only marks something, with no members of its own (NoOpMarker is one).
 */
public interface Marker {
}
