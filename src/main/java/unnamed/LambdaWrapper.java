/*
 * Composable body that renders value and state through FlowBuilder.render, or skips its group when
 * the Composer reports no work; every switchId takes the same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaWrapper implements Function2 {
    public final byte switchId;
    public final ComposableLambda2 state;
    public final long value;

    public LambdaWrapper(long value, ComposableLambda2 state, byte switchId) {
        this.switchId = switchId;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                // Passes bit 0 of changed and whether its low two bits differ from 2. Example:
                // changed 2 gives 0 and false; changed 3 gives 1 and true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FlowBuilder.render(this.value, this.state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FlowBuilder.render(this.value, this.state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
