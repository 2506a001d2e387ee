package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable singletons of PlaylistCreateLambda's lists: the add-to-playlist sheet's row for no
 * playlists (UiHelpers.EmptyPlaylistsPlaceholder; the code named it BatchFileParser.emptyListItem,
 * a stand-in outside the cycle), the profile lookup's loading row (the app's LoadingIndicator) and
 * the divider under its profile header; the search panel's card icons (SearchPanelLambda; their vectors
 * are not told, so each is an Icon leaf naming it).
 */
public final class ComposableSingletons$MusicAppKt {
    private ComposableSingletons$MusicAppKt() {
    }

    public static final rb1 emptyListItem = new rb1(false, 3, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        UiHelpers.EmptyPlaylistsPlaceholder(0, xm2.of((androidx.compose.runtime.Composer) composer));
        return Unit.INSTANCE;
    });

    public static final rb1 loadingItem = new rb1(false, 1, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        PlaylistComposablesKt.LoadingIndicator(0, xm2.of((androidx.compose.runtime.Composer) composer));
        return Unit.INSTANCE;
    });

    public static final rb1 profileDividerItem = new rb1(false, 2, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Divider", null, null);
        return Unit.INSTANCE;
    });

    public static final rb1 searchIcon = new rb1(false, 4, (Function2<Object, Object, Object>) (composer, changed) -> {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Icon", androidx.compose.ui.ModifierKt.layoutElement(androidx.compose.ui.Modifier.Companion, "icon", "search"), null);
        return Unit.INSTANCE;
    });

    public static final rb1 requestsIcon = new rb1(false, 5, (Function2<Object, Object, Object>) (composer, changed) -> {
        androidx.compose.ui.node.LayoutNodeKt.emitLeaf((androidx.compose.runtime.Composer) composer, "Icon", androidx.compose.ui.ModifierKt.layoutElement(androidx.compose.ui.Modifier.Companion, "icon", "requests"), null);
        return Unit.INSTANCE;
    });
}
