package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MusicHelpers.TrackCountLabel: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class TrackCountLabelContent implements Function2 {
    private final String title;
    private final int count;
    private final boolean isPublic;
    private final int changed;

    public TrackCountLabelContent(String title, int count, boolean isPublic, int changed) {
        this.title = title;
        this.count = count;
        this.isPublic = isPublic;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        MusicHelpers.TrackCountLabel(title, count, isPublic, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
