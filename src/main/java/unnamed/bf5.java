/*
 * Holds every argument PlayerScreens.PlayerScreen took, fixed at construction, and replays them in
 * the same order on each invoke. The first invoke argument is used as the composer and the second
 * is ignored. The two changed words are stored raw and re-encoded on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import music.aoi.shared.api.BackendApi;

/**
 * Restarts PlayerScreens.PlayerScreen with the values captured when its group ended, each time the
 * composer recomposes the scope.
 */
public final class bf5 implements Function2 {
    public final PlaybackController player;
    public final AuthSessionManager settings;
    public final LibraryStore library;
    public final OfflineStore downloadTarget;
    public final BackendApi api;
    public final Function1 onMessage;
    public final Function3 onNavigate;
    public final TrackItem trackItem;
    public final Function0 onCollapse;
    public final Function1 onOpenAlbum;
    public final Function0 onClose;
    public final boolean embedded;
    /**
     * This is the first changed bitmask word. invoke ORs 1 into it before updateChangedFlags, so
     * bit 0 is always set on a replay, and the stored field itself never changes.
     */
    public final int changed;
    /**
     * This is the second bitmask word. It is re-encoded as is, without the bit that invoke ORs
     * into changed.
     */
    public final int changed1;

    public bf5(PlaybackController player, AuthSessionManager settings, LibraryStore library, OfflineStore downloadTarget,
            BackendApi api, Function1 onMessage, Function3 onNavigate, TrackItem trackItem, Function0 onCollapse,
            Function1 onOpenAlbum, Function0 onClose, boolean embedded, int changed, int changed1) {
        this.player = player;
        this.settings = settings;
        this.library = library;
        this.downloadTarget = downloadTarget;
        this.api = api;
        this.onMessage = onMessage;
        this.onNavigate = onNavigate;
        this.trackItem = trackItem;
        this.onCollapse = onCollapse;
        this.onOpenAlbum = onOpenAlbum;
        this.onClose = onClose;
        this.embedded = embedded;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer, since the cast to xm2 throws otherwise. For
        // example, a stored changed of 0b110 is passed to updateChangedFlags as 0b111. The
        // argument order has to match PlayerScreen's parameters.
        PlayerScreens.PlayerScreen(this.player, this.settings, this.library, this.downloadTarget, this.api, this.onMessage,
                this.onNavigate, this.trackItem, this.onCollapse, this.onOpenAlbum, this.onClose, this.embedded, (xm2) obj,
                Bits.updateChangedFlags(this.changed | 1), Bits.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
