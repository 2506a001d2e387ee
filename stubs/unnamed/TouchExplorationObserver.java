package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Stands in for Material 3's touch-exploration listener (part of its accessibility-state listener,
 * AccessibilityObserver): keeps whether touch exploration is on in a snapshot state.
 */
public final class TouchExplorationObserver implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final androidx.compose.runtime.MutableState touchExplorationState = States.mutableStateOf(Boolean.FALSE);

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        touchExplorationState.setValue(enabled);
    }
}
