/*
 * Wraps a no-argument block and runs it in one of several ways chosen by type. Most types simply
 * run it and return Unit. Type 0 returns its list and swaps an SSL peer verification failure for
 * the empty list. Type 5 clamps a numeric result into 0..1. Types 2 and 3 return Boolean.TRUE, and
 * types 6 and 7 accept a null block.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
    public final byte type;
    public final Function0 block;

    public DeferredInvoker(Function0 function0, byte type) {
        this.type = type;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 block = this.block;
        switch (type) {
            case 0:
                List list;
                try {
                    // Lets the checked exception, which the call below may throw, be caught
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) block.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer verification failure gives the empty list instead of propagating
                    // the exception.
                    list = EmptyCollection.INSTANCE;
                }
                return list;
            case 1:
                block.invoke();
                return unit;
            // Types 2 and 3 break out of the switch, so they reach the final return of
            // Boolean.TRUE instead of Unit.
            case 2:
                block.invoke();
                break;
            case 3:
                block.invoke();
                break;
            case 4:
                block.invoke();
                return unit;
            case 5:
                // Clamped to [0, 1]: 1.4 gives 1.0, -0.2 gives 0.0 and 0.5 passes through; a NaN
                // fails both tests and is returned as NaN.
                float f = ((Number) block.invoke()).floatValue();
                if (f < 0.0f) {
                    f = 0.0f;
                }
                return f > 1.0f ? 1.0f : f;
            case 6:
                // A null block is skipped and Unit is still returned.
                if (block != null) {
                    block.invoke();
                }
                return unit;
            case 7:
                if (block != null) {
                    block.invoke();
                }
                return unit;
            case 8:
                block.invoke();
                return unit;
            case 9:
                block.invoke();
                return unit;
            case 10:
                block.invoke();
                return unit;
            default:
                block.invoke();
                return unit;
        }
        return Boolean.TRUE;
    }
}
