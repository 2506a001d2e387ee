package unnamed;

/**
 * The state of the update check that the update screen shows: idle (DefaultFallbackState),
 * checking, up to date (EmptyStateObject), a version to install, or an error (ErrorState2).
 */
public abstract class UiState {
}
