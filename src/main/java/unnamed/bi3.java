package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerScreens.QueueSheet with the values captured when its group ended, each time the
 * composer recomposes the scope. PlayerScreens builds it with kind 9.
 */
public final class bi3 implements Function2 {
    public final PlaybackController player;
    public final Function0 onItemClick;
    public final int changed;
    public final byte kind;

    public bi3(PlaybackController player, Function0 onItemClick, int changed, byte kind) {
        this.player = player;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        PlayerScreens.QueueSheet(this.player, this.onItemClick, composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
