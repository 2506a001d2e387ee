package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import music.aoi.shared.api.BackendApi;

/**
 * The restart block of ParcelAndComposeUtils.StatsContent: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class StatsContentBlock implements Function2 {
    private final LibraryStore libraryStore;
    private final BackendApi backendApi;
    private final boolean z;
    private final Function0 onBack;
    private final Function0 onTrackLongClick;
    private final int i;
    private final byte kind;

    public StatsContentBlock(LibraryStore libraryStore, BackendApi backendApi, boolean z, Function0 onBack,
            Function0 onTrackLongClick, int i, byte kind) {
        this.libraryStore = libraryStore;
        this.backendApi = backendApi;
        this.z = z;
        this.onBack = onBack;
        this.onTrackLongClick = onTrackLongClick;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ParcelAndComposeUtils.StatsContent(libraryStore, backendApi, z, onBack, onTrackLongClick, (Composer) composer,
                Bits.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
