package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ParcelAndComposeUtils.StatCard: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class StatCardBlock implements Function2 {
    private final StatRow statRow;
    private final Modifier2 modifier2;
    private final int i;
    private final byte kind;

    public StatCardBlock(StatRow statRow, Modifier2 modifier2, int i, byte kind) {
        this.statRow = statRow;
        this.modifier2 = modifier2;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ParcelAndComposeUtils.StatCard(statRow, modifier2, (Composer) composer, Bits.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
