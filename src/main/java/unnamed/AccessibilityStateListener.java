/*
 * Keeps two observable flags, touch exploration and overall accessibility, in step with the
 * system. Both start as false, and each services-state callback overwrites them from the
 * AccessibilityManager through AccessibilityObserver's static checks.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableValueHolder accessibilityEnabled;
    public final MutableValueHolder touchExplorationEnabled;

    /**
     * Both holders share the same Boolean.FALSE start value. They only become true after the first
     * state-change callback reports it.
     */
    public AccessibilityStateListener(AccessibilityObserver observer) {
        Boolean bool = Boolean.FALSE;
        this.touchExplorationEnabled = AppHelpers2.wrapInState(bool);
        this.accessibilityEnabled = AppHelpers2.wrapInState(bool);
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener
    public final void onAccessibilityServicesStateChanged(AccessibilityManager accessibilityManager) {
        boolean touchExploration = AccessibilityObserver.isTouchExplorationActive(accessibilityManager);
        MutableValueHolder holder = this.touchExplorationEnabled;
        // Touch exploration is written before the general accessibility flag, so an observer of
        // the first holder may briefly see the second one still stale.
        holder.setValue(Boolean.valueOf(touchExploration));
        this.accessibilityEnabled.setValue(Boolean.valueOf(AccessibilityObserver.isAccessibilityActive(accessibilityManager)));
    }
}
