/*
 * Renders a slot as a three-argument function that takes a box scope, a composer and an int of
 * flags, and returns Unit. Depending on the composer's answer, it either draws the stored content
 * at the stored index or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker implements Function3 {
    public final Function0 content;
    public final boolean enabled;
    public final int index;

    public ComposableInvoker(boolean z, int i, Function0 function0) {
        this.content = function0;
        this.enabled = z;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope2 box = (BoxScope2) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = (Integer) obj3;
        box.getClass();
        // For flags 16 the check receives 0 and false; for flags 1 it receives 1 and true.
        if (composer.shouldExecute(1 & intValue, (intValue & 17) != 16)) {
            MusicUiUtils.renderSlot(this.index, 0, composer, this.content, this.enabled);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
