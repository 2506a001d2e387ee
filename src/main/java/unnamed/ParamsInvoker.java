/*
 * Captures the arguments of ImportPreviewKt.PillShimmer so it can be called again with only a
 * composer; the second argument is ignored. The stored flags get their lowest bit set before
 * RemoteControlHelper.changedFlags converts them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {

    public final UiModifier modifier;

    public final int startIndex;

    public final int endIndex;

    public final long duration;

    public final int flags;

    public ParamsInvoker(int startIndex, int endIndex, long duration, UiModifier modifier, int flags) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.duration = duration;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        ImportPreviewKt.PillShimmer(this.startIndex, this.endIndex, this.duration, this.modifier, composer, RemoteControlHelper.changedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
