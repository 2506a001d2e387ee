package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Static members of library classes merged under the name AlbumScaffold; called members only.
 * AnimatedVisibility is Material 3's PullToRefreshBox as the friend requests row calls it (dz7.d).
 */
public final class AlbumScaffold {
    private AlbumScaffold() {
    }

    /** Modifier.navigationBarsPadding() as the player's body asks for it: the stand-in window has no insets, so it is kept on the chain as given. */
    public static Modifier2 withInsets(Modifier2 modifier) {
        return (Modifier2) androidx.compose.ui.ModifierKt.layoutElement(modifier, "windowInsets");
    }

    /** requireDensity of a modifier node: the scope of the screen it is laid out on. */
    public static NodeOwnerScope findOwner(androidx.compose.ui.Modifier.Node node) {
        return NodeOwnerScope.of(node);
    }

    /** The layout node of a node's coordinates. */
    public static MeasuredLayout findOwner(LayoutCoordinate coordinate) {
        return coordinate.layout;
    }

    /** The display metrics of the context's resources (androidx.core's display helpers). */
    public static DisplayMetrics displayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Compose UI's Key(nativeKeyCode): the Android key code in the high 32 bits. */
    public static long convertKeyCode(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, content), handed on to dz7.d. */
    @SuppressWarnings("unchecked")
    public static void AnimatedVisibility(boolean isRefreshing, kotlin.jvm.functions.Function0 onRefresh, androidx.compose.ui.Modifier modifier,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        dz7.d(isRefreshing, onRefresh, modifier, content, composer, changed, defaults);
    }
}
