package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the Compose runtime's produceState under the name Producers: a state remembered
 * here starts at initial; producer runs on it (as its ProduceStateScope) while the composition
 * lasts, again whenever a key changes.
 */
public final class Producers {
    private Producers() {
    }

    @SuppressWarnings("unchecked")
    static <T> wm4<T> produce(T initial, Object[] keys, Function2 producer, androidx.compose.runtime.Composer composer) {
        Object state = composer.rememberedValue();
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = wm4.of(initial);
            composer.updateRememberedValue(state);
        }
        EffectsKt.LaunchedEffect(keys, StateCollectors.produceInto((wm4<T>) state, producer), composer, 0);
        return (wm4<T>) state;
    }

    public static <T> wm4<T> produceState(T initial, Object key1, Function2 producer, androidx.compose.runtime.Composer composer, int changed) {
        return produce(initial, new Object[] {key1}, producer, composer);
    }

    public static <T> wm4<T> produceStateFor(T initial, Object key1, Object key2, Function2 producer, androidx.compose.runtime.Composer composer, int changed) {
        return produce(initial, new Object[] {key1, key2}, producer, composer);
    }
}
