/*
 * Wraps a TransitionModel as a no-argument Boolean condition. Kind 0 reports whether the
 * transition is still unsettled, and any other kind returns isAnimating.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlayerStateCondition implements Function0 {
    public final byte kind;
    public final TransitionModel transition;

    public PlayerStateCondition(TransitionModel transition, byte kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        TransitionModel transition = this.transition;
        switch (kind) {
            case 0:
                // Busy while the target differs from the current state, a play time is set, or seeking.
                return !Objects2.areEqual(transition.targetState.getValue(), transition.transitionState.getCurrentState())
                        || transition.playTimeNanos.getLongValue() != Long.MIN_VALUE
                        || (Boolean) transition.isSeeking.getValue();
            default:
                return transition.isAnimating();
        }
    }
}
