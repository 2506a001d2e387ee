/*
 * Each method hands its keys and block or effect straight to the runtime's LaunchedEffect or
 * DisposableEffect, so restarts and disposal follow the runtime's key comparison.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the Compose runtime's effects (EffectsKt: LaunchedEffect, DisposableEffect,
 * rememberCoroutineScope) under the name Effects; each hands on to the real effect, which starts,
 * restarts and disposes with its keys.
 */
public final class Effects {
    private Effects() {
    }

    public static void launched(androidx.compose.runtime.Composer composer, Object key, Function2 block) {
        // A changed mask of 0 tells the runtime nothing about the key, so it compares the key
        // itself on each recomposition.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffectSingle(androidx.compose.runtime.Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedPair(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffectPair(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffectTriple(Object key1, Object key2, Object key3, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void launchedEffect(Object[] keys, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void launchedEffectFor(Object[] keys, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void disposable(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** rememberCoroutineScope's scope, which each caller remembers in its own slot (see CoroutineActiveCheck). */
    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        return CoroutineActiveCheck.rememberCoroutineScope(composer);
    }
}
