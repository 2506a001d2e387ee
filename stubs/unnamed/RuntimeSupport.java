package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the Compose runtime's effects under the name RuntimeSupport: LaunchedEffect with
 * two, three and an array of keys, DisposableEffect and rememberCoroutineScope (see Effects); and
 * Compose UI's LayoutCoordinates.findRootCoordinates on the stand-in's coordinator.
 */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    public static void disposableEffect(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        Effects.disposable(key, effect, composer);
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        Effects.launchedPair(key1, key2, block, composer);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, androidx.compose.runtime.Composer composer) {
        Effects.launchedEffectTriple(key1, key2, key3, block, composer);
    }

    public static void launchedEffectKeys(Object[] keys, Function2 block, androidx.compose.runtime.Composer composer) {
        Effects.launchedEffect(keys, block, composer);
    }

    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        return Effects.rememberScope(composer);
    }

    /** The coordinator of the root of coordinator's tree. */
    public static PlayerSession rootCoordinates(PlayerSession coordinator) {
        PlayerSession root = coordinator;
        for (PlayerSession c = coordinator; c != null; c = c.parentCoordinator()) {
            root = c;
        }
        return root;
    }
}
