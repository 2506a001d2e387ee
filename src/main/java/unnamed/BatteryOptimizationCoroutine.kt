/*
 * Runs a swipe scale animation as a two-argument function object, and separately decides whether
 * to prompt about battery optimization. The secondary constructor stores the animation arguments
 * in the fields, and invoke passes them to animateTransition through callWith.
 * checkBatteryOptimization reads the first value of two session flows. It sets the callback state
 * only when the flow flags, device brand and power settings all line up.
 */
package unnamed

import android.content.Context
import android.os.PowerManager
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

class BatteryOptimizationCoroutine() : (Any?, Any?) -> Any? {
    /**
     * These fields are set only by the secondary constructor; the no-argument constructor leaves
     * them false or null.
     */
    private var wasIdle = false
    private var controller: SwipeAnimationController? = null
    private var spec: Callback5? = null
    private var layer: ip2? = null

    /** The launch of SwipeAnimationController.settle: runs animateTransition with its arguments. */
    constructor(wasIdle: Boolean, controller: SwipeAnimationController, spec: Callback5, layer: ip2, completion: Continuation<*>?) : this() {
        this.wasIdle = wasIdle
        this.controller = controller
        this.spec = spec
        this.layer = layer
    }

    /**
     * The scope argument is ignored and the completion must be a Continuation. controller and
     * layer must be set, or the !! operators throw NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        callWith(completion as Continuation<*>) { animateTransition(wasIdle, controller!!, spec as AnimationSpec<Float>, layer!!) }

    /**
     * Raises [callback] when the ad flow is off, the tenant flow is on, the device brand matches
     * one of the aggressive OEM brands and the app is not yet ignoring battery optimizations.
     */
    suspend fun checkBatteryOptimization(
        sessionManager: AuthSessionManager,
        context: Context,
        callback: MutableState<Boolean>
    ) {
        // Each first value is cast with as Boolean, so a value of any other type throws
        // ClassCastException.
        val isAdFlow = Await.firstValue(
            sessionManager.adStore
        ) as Boolean
        val isTenantEnabled = Await.firstValue(
            sessionManager.tenantFlow
        ) as Boolean

        if (!isAdFlow && isTenantEnabled) {
            // The brand match is a case-sensitive substring test: a brand "abc-phone" matches an
            // entry "abc" but not "ABC". An empty brand list matches nothing, so the callback is
            // never raised.
            val isAggressiveOemBrand = DeviceSettingsHelper.aggressiveOemBrands.any { brand ->
                DeviceSettingsHelper.getDeviceBrand().contains(brand as String, false)
            }

            if (isAggressiveOemBrand) {
                // Any exception, or a missing PowerManager, counts as not ignoring optimizations,
                // which raises the callback.
                val isBatteryOptimizationDisabled = runCatching {
                    val powerManager = context.getSystemService("power") as? PowerManager
                    powerManager?.isIgnoringBatteryOptimizations(context.packageName) ?: false
                }.getOrDefault(false)

                if (!isBatteryOptimizationDisabled) {
                    // This method only ever sets the state to true and never clears it.
                    callback.value = true
                }
            }
        }
    }

    suspend fun animateTransition(
        wasAllowed: Boolean,
        state: SwipeAnimationController,
        animationSpec: AnimationSpec<Float>,
        listener: ip2
    ) {
        try {
            // With wasAllowed the scale restarts from 0; otherwise it animates on from its current
            // value.
            if (wasAllowed) {
                state.scaleAnimatable.snapTo(0f)
            }

            // The frame block receives the listener and the controller on every animation frame
            state.scaleAnimatable.animateTo(
                targetValue = 1f,
                animationSpec = animationSpec,
                block = AnimationFrameBlock(listener, state, 0)
            )
        } finally {
            // This runs on completion, exception or cancellation, so isTransitioning never stays
            // true after the animation ends.
            state.isTransitioning.value = false
        }
    }
}
