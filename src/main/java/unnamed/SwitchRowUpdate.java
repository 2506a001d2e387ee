/*
 * Keeps the repository, click handler and changed mask of one SwitchRow call and replays them each
 * time the composer reruns that group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts CommonUtils.SwitchRow (kind 0) with the values captured when its group ended. */
public final class SwitchRowUpdate implements Function2 {
    public final SocialRepository authState;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public SwitchRowUpdate(SocialRepository authState, Function0 onClick, int changed, byte kind) {
        this.authState = authState;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set on changed before Bits.updateChangedFlags computes the flags SwitchRow
        // gets; kind and the second argument are unused.
        CommonUtils.SwitchRow(this.authState, this.onClick, (Composer) obj, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
