package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * Stands in for the Compose runtime's Flow.collectAsState under the name FlowStates: a state
 * remembered here starts at initial and takes each value the flow gives while the composition
 * lasts (the collecting effect restarts when another flow is given).
 */
public final class FlowStates {
    private FlowStates() {
    }

    @SuppressWarnings("unchecked")
    static <T> wm4<T> collect(Object flow, T initial, CoroutineContext context, androidx.compose.runtime.Composer composer) {
        Object state = composer.rememberedValue();
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = wm4.of(initial);
            composer.updateRememberedValue(state);
        }
        EffectsKt.LaunchedEffect(flow, context, StateCollectors.collectInto((Flow<T>) flow, (wm4<T>) state, context), composer, 0);
        return (wm4<T>) state;
    }

    public static <T> wm4<T> collect(Object flow, T initial, androidx.compose.runtime.Composer composer, int changed) {
        return collect(flow, initial, EmptyCoroutineContext.INSTANCE, composer);
    }

    public static <T> wm4<T> collectAsState(Object flow, T initial, androidx.compose.runtime.Composer composer, int changed) {
        return collect(flow, initial, EmptyCoroutineContext.INSTANCE, composer);
    }

    /** StateFlow.collectAsState: starts from the flow's current value (as BaseListScope hands it on). */
    public static wm4<Object> collectAsState(Object flow, androidx.compose.runtime.Composer composer) {
        return StateFlows.collectAsState(flow, composer);
    }
}
