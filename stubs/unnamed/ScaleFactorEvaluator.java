package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * Stands in for Compose animation's AnimationSpec (not served for Android) under the name the float
 * specs extend: a view of the AnimationSpec stand-in whose createDelegate is vectorize.
 */
public interface ScaleFactorEvaluator extends AnimationSpec<Float> {
    Mutex2 createDelegate(DelayProvider delays);
}
