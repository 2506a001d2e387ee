package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for the Compose runtime's LaunchedEffect with one and two keys under the name EffectLaunchers (see Effects). */
public final class EffectLaunchers {
    private EffectLaunchers() {
    }

    public static void launchedEffect(androidx.compose.runtime.Composer composer, Object key, Function2 block) {
        Effects.launched(composer, key, block);
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        Effects.launchedPair(key1, key2, block, composer);
    }
}
