/*
 * Marker implementation with no members, for places that need a Marker instance.
 */
package unnamed;

public final class NoOpMarker implements Marker {
}
