package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the Compose runtime's effects under the short name n59: l, n, m and o are
 * LaunchedEffect with one, two, three and an array of keys; i and h are DisposableEffect with one
 * and two keys; D is rememberCoroutineScope (see Effects); isActive is kotlinx-coroutines'
 * CoroutineScope.isActive.
 */
public final class n59 {
    /** Material's Favorite icon (a track row's label while the track is matched; ScreenContentLambda4). */
    public static LabelStyle I() {
        return CoroutineActiveCheck.getFavoriteIcon();
    }

    private n59() {
    }

    /** Modifier.aspectRatio(ratio), a member merged under this name. */
    public static Modifier2 s(androidx.compose.ui.Modifier modifier, float ratio) {
        return CoroutineActiveCheck.aspectRatio(modifier, ratio);
    }

    public static void l(androidx.compose.runtime.Composer composer, Object key, Function2 block) {
        Effects.launched(composer, key, block);
    }

    public static void n(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        Effects.launchedPair(key1, key2, block, composer);
    }

    public static void m(Object key1, Object key2, Object key3, Function2 block, androidx.compose.runtime.Composer composer) {
        Effects.launchedEffectTriple(key1, key2, key3, block, composer);
    }

    public static void o(Object[] keys, Function2 block, androidx.compose.runtime.Composer composer) {
        Effects.launchedEffect(keys, block, composer);
    }

    public static void i(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        Effects.disposable(key, effect, composer);
    }

    public static kotlinx.coroutines.CoroutineScope D(androidx.compose.runtime.Composer composer) {
        return Effects.rememberScope(composer);
    }

    public static void h(Object key1, Object key2, Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }
}
