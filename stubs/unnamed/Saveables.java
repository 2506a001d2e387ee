package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for the Compose runtime's rememberSaveable (runtime-saveable, not served) under the
 * name Saveables: the value init makes, remembered while the inputs stay the same. There is no
 * saved-instance registry in this build, so nothing outlives the composition.
 */
public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, Function0<?> init, androidx.compose.runtime.Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) invalid |= composer.changed(input);
        Object value = composer.rememberedValue();
        if (invalid || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** rememberSaveable(inputs, saver, init): kept with the composition; the saver would only serve a saved-instance registry. */
    public static Object rememberSaveableWith(Object[] inputs, Object saver, Function0<?> init, androidx.compose.runtime.Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    /** rememberSaveable(inputs, stateSaver, init) of a state: the same, the saver kept for a registry there is not. */
    public static Object rememberSaveableState(Object[] inputs, Object saver, Function0<?> init, androidx.compose.runtime.Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }
}
