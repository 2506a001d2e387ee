/*
 * Marker interface that adds no members, so implementing it only means implementing TypedCallback.
 */
package unnamed;

public interface ExtendedContract extends TypedCallback {
}
