package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The search route's third result callback (PlaylistImportContent kind 1 hands it to
 * SearchUiUtils.showAddToPlaylistDialog beside the artist and album openers, RouteLinkHandler 6
 * and 7; the code named it StateLambda, the launch screen's Function0 of that name): built from the
 * route's back action and the navigator, it goes back, whatever it is handed. What the value is
 * for is not told.
 */
public final class SearchReturnHandler implements Function1 {
    public final Function0 onBack;
    public final Navigator navigator;
    public final byte kind;

    public SearchReturnHandler(Function0 onBack, Navigator navigator, byte kind) {
        this.onBack = onBack;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.onBack.invoke();
        return Unit.INSTANCE;
    }
}
