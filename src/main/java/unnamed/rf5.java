package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerScreens.ProgressTimeline with the values captured when its group ended, each time the
 * composer recomposes the scope.
 */
public final class rf5 implements Function2 {
    public final PlaybackController player;
    public final boolean compact;
    public final boolean seekEnabled;
    public final int changed;

    public rf5(PlaybackController player, boolean compact, boolean seekEnabled, int changed) {
        this.player = player;
        this.compact = compact;
        this.seekEnabled = seekEnabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        PlayerScreens.ProgressTimeline(this.player, this.compact, this.seekEnabled, composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
