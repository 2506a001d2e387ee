/*
 * Holds the single shared UiState value, exposed as INSTANCE.
 */
package unnamed;

public final class EmptyStateObject extends UiState {
    public static final EmptyStateObject INSTANCE = new EmptyStateObject();
}
