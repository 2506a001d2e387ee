package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerScreens.QueueList with the values captured when its group ended, each time the
 * composer recomposes the scope. Kind 0 and 1 (the kinds PlayerScreens gives it) restart the same call.
 */
public final class sf5 implements Function2 {
    public final PlaybackController player;
    public final float cornerRadius;
    public final float pageSpacing;
    public final boolean locked;
    public final int changed;
    public final byte kind;

    public sf5(PlaybackController player, float cornerRadius, float pageSpacing, boolean locked, int changed, byte kind) {
        this.player = player;
        this.cornerRadius = cornerRadius;
        this.pageSpacing = pageSpacing;
        this.locked = locked;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        PlayerScreens.QueueList(this.player, this.cornerRadius, this.pageSpacing, this.locked, composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
