package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Stands in for Material 3's API 33 helper that adds an accessibility-services listener to the
 * manager (AccessibilityRegistrar), and the cast of a listener to that type
 * (AccessibilityListenerFactory.listenerFor, in the same file).
 */
public final class AccessibilityRegistrar {
    private AccessibilityRegistrar() {
    }

    public static void addStateListener(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.addAccessibilityServicesStateChangeListener(listener);
    }
}

final class AccessibilityListenerFactory {
    private AccessibilityListenerFactory() {
    }

    static AccessibilityManager.AccessibilityServicesStateChangeListener listenerFor(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}
