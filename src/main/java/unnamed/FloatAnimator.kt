/*
 * Animates one Dp-converted float toward one of four speeds chosen by the type of a DrawConfig,
 * using the base speed when no subtype matches. animateToState records the requested config and
 * animates toward its speed. settleToState snaps straight to the last requested speed with no
 * animation.
 */
package unnamed

import unnamed.ck as FloatAnimatable // here Animatable<Dp>, not the float animatable

class FloatAnimator(
    var baseSpeed: Float,
    var firstSpeed: Float,
    var secondSpeed: Float,
    var thirdSpeed: Float,
) {

    var state: DrawConfig? = null
    var previousState: DrawConfig? = null

    val animatable = FloatAnimatable(Dp(baseSpeed), Converters.dpConverter)

    suspend fun animateToState(f: DrawConfig?) {
        // Types are checked in order and the first match wins, so null or an unlisted config maps
        // to baseSpeed.
        val target = when (f) {
            is StatusItemBase -> firstSpeed
            is ItemVariant -> secondSpeed
            is SpacingZero -> thirdSpeed
            else -> baseSpeed
        }
        // This is recorded before the equality check, so settleToState later targets this config
        // even when no animation runs.
        previousState = f
        try {
            if (Dp.b(animatable.valueState.value.value, target)) return
            StateAnimations.animateBetween(animatable, target, state, f)
        } finally {
            // The finally block updates state even if the animation is cancelled partway.
            state = f
        }
    }

    suspend fun settleToState() {
        val prev = previousState
        val target = when (prev) {
            is StatusItemBase -> firstSpeed
            is ItemVariant -> secondSpeed
            is SpacingZero -> thirdSpeed
            else -> baseSpeed
        }
        // Returns before the try block when the value already matches, so state is left unchanged
        // in that case.
        if (Dp.b(animatable.valueState.value.value, target)) return
        try {
            animatable.snapTo(Dp(target))
        } finally {
            state = previousState
        }
    }
}
