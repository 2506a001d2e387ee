package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ParcelAndComposeUtils.ActionButton: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class ActionButtonBlock implements Function2 {
    private final boolean z;
    private final Function0 onClick;
    private final int i;
    private final byte kind;

    public ActionButtonBlock(boolean z, Function0 onClick, int i, byte kind) {
        this.z = z;
        this.onClick = onClick;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ParcelAndComposeUtils.ActionButton(z, onClick, (Composer) composer, Bits.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
