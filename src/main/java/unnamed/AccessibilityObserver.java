package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

/**
 * Stands in for Material 3's accessibility-state listener (the Listener behind its
 * accessibility service state, not served for Android), as LambdaDispatcher3 kind 1 registers it on
 * ON_RESUME: whether accessibility is on, an optional touch-exploration listener and an optional
 * listener of the switch-access and voice-access services (AccessibilityStateListener, API 33).
 */
public final class AccessibilityObserver implements AccessibilityManager.AccessibilityStateChangeListener {
    public final androidx.compose.runtime.MutableState enabledState = States.mutableStateOf(Boolean.FALSE);
    public final TouchExplorationObserver touchListener;
    public final AccessibilityStateListener stateListener;

    public AccessibilityObserver(boolean listenToTouchExploration, boolean listenToServices) {
        this.touchListener = listenToTouchExploration ? new TouchExplorationObserver() : null;
        this.stateListener = listenToServices ? new AccessibilityStateListener(this) : null;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        enabledState.setValue(enabled);
    }

    /** Whether an enabled accessibility service's settings activity is switch access's. */
    public static boolean queryPrimaryFlag(AccessibilityManager manager) {
        return hasService(manager, "SwitchAccess");
    }

    /** Whether an enabled accessibility service's settings activity is voice access's. */
    public static boolean querySecondaryFlag(AccessibilityManager manager) {
        return hasService(manager, "VoiceAccess");
    }

    /** queryPrimaryFlag under the name AccessibilityStateListener calls it by. */
    public static boolean isTouchExplorationActive(AccessibilityManager manager) {
        return queryPrimaryFlag(manager);
    }

    /** querySecondaryFlag under the name AccessibilityStateListener calls it by. */
    public static boolean isAccessibilityActive(AccessibilityManager manager) {
        return querySecondaryFlag(manager);
    }

    private static boolean hasService(AccessibilityManager manager, String activityName) {
        List<AccessibilityServiceInfo> services = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo service : services) {
            String settings = service.getSettingsActivityName();
            if (settings != null && settings.toLowerCase(java.util.Locale.ROOT).contains(activityName.toLowerCase(java.util.Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
