package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * What the disposable effects of several screens return; kind picks what onDispose undoes: kinds 0,
 * 9 and 19 take the observer off the owner's lifecycle, kind 27 unregisters the receiver from the context,
 * kind 28 counts one insets reader less (TaskLambda2 kind 22 counted it in), kinds 23 to 25 take a
 * child transition or an animation off its transition.
 * The other kinds' undo steps are not in the first commit.
 */
public final class SettingsReader implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SettingsReader(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
            case 9:
            case 19:
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
                break;
            case 20: {
                // The text field's tap-and-press effect: a press still held is cancelled on the
                // interaction source and forgotten.
                MutableState pressState = (MutableState) first;
                Object press = pressState.getValue();
                if (press != null) {
                    ((MutableInteractionSource) second).tryEmit(new PressInteraction.Cancel((PressInteraction.Press) press));
                    pressState.setValue(null);
                }
                break;
            }
            case 27:
                // The screen's launched effect (MediaLoaderCoroutine kind 2) registers the receiver, ignoring a failure,
                // and may not have run before the screen leaves: only a registered receiver is unregistered.
                try {
                    ((Context) first).unregisterReceiver((BroadcastReceiver) second);
                } catch (IllegalArgumentException notRegistered) {
                }
                break;
            case 23:
                // Transition.removeTransition: the child transition leaves its parent.
                ((ValueTransition) first).observers.remove(second);
                break;
            case 24:
            case 25:
                // Transition.removeAnimation: the animation (a deferred one for kind 24) leaves the transition.
                ((ValueTransition) first).listeners.remove(second);
                break;
            case 28:
                // WindowInsetsHolder.decrementAccessors: the view's insets have one reader less.
                ((SharedCaches) first).accessors--;
                break;
            default:
                throw new IllegalStateException("No dispose step written for kind " + kind);
        }
    }
}
