package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for statics under the name BaseRead: the Compose runtime's LaunchedEffect with one and
 * two keys, DisposableEffect and rememberCoroutineScope (see Effects), and Compose UI's
 * fillMaxWidth (see ModifierFactory).
 */
public final class BaseRead {
    /** A layout's bounds in its own space (LayoutCoordinates' local bounding box): from its origin to its size; nothing clips it in the stand-in. */
    public static FloatRect boundsOf(Region2 coordinates, boolean clipBounds) {
        long size = coordinates.size();
        return new FloatRect(0f, 0f, (float) (int) (size >> 32), (float) (int) size);
    }

    public static LabelStyle likeIcon() {
        return NamedIcons.of("Rounded.ThumbUp");
    }

    private BaseRead() {
    }

    public static void LaunchedEffect(androidx.compose.runtime.Composer composer, Object key, Function2 block) {
        Effects.launched(composer, key, block);
    }

    public static void launchEffect(androidx.compose.runtime.Composer composer, Object key, Function2 block) {
        Effects.launched(composer, key, block);
    }

    public static void runEffectWithCleanup(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        Effects.launchedPair(key1, key2, block, composer);
    }

    public static void effect(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        Effects.disposable(key, effect, composer);
    }

    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        return Effects.rememberScope(composer);
    }

    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(androidx.compose.runtime.Composer composer) {
        return Effects.rememberScope(composer);
    }

    public static Modifier2 fillWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return ModifierFactory.fillMaxWidth(modifier, fraction);
    }
}
