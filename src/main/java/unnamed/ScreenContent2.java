/*
 * Four-argument callback that renders a playlist screen page. It casts its first three arguments
 * to an animated scope, a back-stack entry and a composer, and ignores the fourth. It then renders
 * the page's theme, taken from the scope, around a remembered PlaylistScreenContent2 built from
 * the back-stack entry and the captured controllers, callbacks and states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class ScreenContent2 implements QuadFunction {
    public final LibraryStore controller;
    public final PlaybackController store;
    public final BackendApi api;
    public final OfflineStore route;
    public final Navigator navigator;
    public final Function0 onBack;
    public final Function1 onSelect;
    /**
     * invoke casts this to MutableState, so it must be one or rendering throws ClassCastException.
     */
    public final MutableValue selectionState;
    /**
     * Cast to MutableState in invoke, the same as the selection state.
     */
    public final MutableValue loadingState;

    public ScreenContent2(LibraryStore controller, PlaybackController store, BackendApi api, OfflineStore route,
                          Navigator navigator, Function0 onBack, Function1 onSelect,
                          MutableValue selectionState, MutableValue loadingState) {
        this.controller = controller;
        this.store = store;
        this.api = api;
        this.route = route;
        this.navigator = navigator;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.selectionState = selectionState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope pageState = (AnimatedScope) obj;
        BackStackEntry contentScope = (BackStackEntry) obj2;
        UiComposer composer = (UiComposer) obj3;
        // The remember key and the trailing 48 are passed through exactly as given.
        Objects2.render(ThemeHolder.INSTANCE.forPage(pageState), LyricsUiHelpers.rememberValueHolder(-77990961, new PlaylistScreenContent2(contentScope, this.controller, this.store, this.api, this.route, this.navigator, this.onBack, this.onSelect, (MutableState) this.selectionState, (MutableState) this.loadingState), composer), composer, 48);
        return Unit.INSTANCE;
    }
}
