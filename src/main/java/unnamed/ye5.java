package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerScreens.QueueItemRow with the values captured when its group ended, each time the
 * composer recomposes the scope. PlayerScreens builds it with kind 0.
 */
public final class ye5 implements Function2 {
    public final QueueEntry item;
    public final boolean current;
    public final boolean playing;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public ye5(QueueEntry item, boolean current, boolean playing, Function0 onClick, int changed, byte kind) {
        this.item = item;
        this.current = current;
        this.playing = playing;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        PlayerScreens.QueueItemRow(this.item, this.current, this.playing, this.onClick, composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
