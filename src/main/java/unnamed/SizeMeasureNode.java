/*
 * Measures its child with the incoming constraints. On a pass where measure.d0() is false, or
 * isMeasured is still false, it hands the child size and constraints to measureFn to get anchors
 * and a target for state. isMeasured latches true after any pass where d0() is true, and O0 clears
 * it again.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class SizeMeasureNode extends ui4 implements md3 {
    public boolean isMeasured;
    public Function2 measureFn;
    public sc state;
    public t05 lookaheadState;

    @Override
    public final void O0() {
        this.isMeasured = false;
    }

    @Override
    public final b54 c(c54 measure, v44 measurable, long constraints) {
        va5 placeable = measurable.B(constraints);
        if (!measure.d0() || !this.isMeasured) {
            // Width goes in the high 32 bits and height in the low 32, so 100 by 40 packs as 100
            // << 32 | 40.
            long input = (long) placeable.w << 32 | placeable.x & 0xFFFFFFFFL;
            Pair result = (Pair) this.measureFn.invoke(new k63(input), new cg1(constraints));
            sc anchoredState = this.state;
            n24 anchors = (n24) result.getFirst();
            Object target = result.getSecond();
            if (!hu1.e(anchoredState.d(), anchors)) {
                anchoredState.l.setValue(anchors);
                kn4 mutex = anchoredState.e.b;
                // tryLock does not wait. If the mutex is held, the target goes to state.h instead.
                if (mutex.tryLock()) {
                    try {
                        nc scope = anchoredState.m;
                        float offset = anchoredState.d().d(target);
                        if (!Float.isNaN(offset)) {
                            nc.a(scope, offset);
                            anchoredState.h(null);
                        }

                        anchoredState.g(target);
                    } finally {
                        mutex.b(null);
                    }
                } else {
                    anchoredState.h(target);
                }
            }
        }

        this.isMeasured = measure.d0() || this.isMeasured;

        int width = placeable.w;
        int height = placeable.x;
        return measure.x(width, height, r32.w, new DispatchLambda5(measure, this, placeable, (byte) 13));
    }
}
