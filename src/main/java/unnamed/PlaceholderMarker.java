/*
 * Interface that extends lt1 and adds no members of its own.
 */
package unnamed;

public interface PlaceholderMarker extends lt1 {
}
