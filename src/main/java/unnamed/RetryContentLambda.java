/*
 * Callback that renders the playlist actions again with its captured arguments. Given a composer,
 * it passes the title, subtitle, count, enabled flag, store, api and route state to
 * MusicUiUtils.PlaylistActions, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

public final class RetryContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final int count;
    public final boolean enabled;
    public final LibraryStore store;
    public final BackendApi api;
    public final RouteInfo routeState;
    public final int changed;

    public RetryContentLambda(String title, String subtitle, int count, boolean enabled, LibraryStore store,
                              BackendApi api, RouteInfo routeState, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.enabled = enabled;
        this.store = store;
        this.api = api;
        this.routeState = routeState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Bit 0 of the captured changed mask is forced on before updateChangedFlags, for the call
        // made here; the second argument is ignored.
        int a2 = Bits.updateChangedFlags(this.changed | 1);
        MusicUiUtils.PlaylistActions(this.title, this.subtitle, this.count, this.enabled, this.store, this.api, this.routeState, composer, a2);
        return Unit.INSTANCE;
    }
}
