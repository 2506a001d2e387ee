package unnamed;

/**
 * Stands in for Compose animation's EnterExitState (not served for Android): where an animated
 * visibility stands, before entering, visible, or after exiting.
 */
public enum ExitState {
    PreEnter,
    Visible,
    PostExit
}
