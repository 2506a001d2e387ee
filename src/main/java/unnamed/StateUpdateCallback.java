/*
 * Callback that records a change on a shared update target. Type 0 counts true inputs and
 * schedules the target once; the other type sets flag bit 0x10 and requests an update if attached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements Function1 {
    public final byte type;
    public final UpdateTarget target;

    public StateUpdateCallback(UpdateTarget updateTarget, byte type) {
        this.type = type;
        this.target = updateTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    this.target.updateCount += 1L;
                }
                // updatePending guards scheduling: while it stays true, further calls only bump
                // the count without scheduling again.
                if (!this.target.updatePending) {
                    this.target.updatePending = true;
                    CoroutineAwaiter.schedule(this.target);
                    this.target.owner.getClass();
                }
                return Unit.INSTANCE;
            default:
                obj.getClass();
                this.target.flags |= 0x10;
                if (this.target.attached) {
                    this.target.requestUpdate();
                }
                return Unit.INSTANCE;
        }
    }
}
