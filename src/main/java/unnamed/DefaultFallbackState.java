/*
 * A UiState subtype with no members of its own, shared as INSTANCE.
 */
package unnamed;

public final class DefaultFallbackState extends UiState {
   public static final DefaultFallbackState INSTANCE = new DefaultFallbackState();
}
