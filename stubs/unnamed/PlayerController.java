package unnamed;

/**
 * Stands in for androidx.core-splashscreen's SplashScreen.KeepOnScreenCondition (not served):
 * asked before each draw whether the splash screen stays on screen.
 */
public interface PlayerController {
    boolean isPending();
}
