/*
 * Function reference to Long.plus: invoke adds the two numeric arguments as longs and boxes the
 * sum.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LongPlusFunction extends FunctionReferenceAdapter implements Function2 {
    public static final LongPlusFunction PLUS = new LongPlusFunction(2, long.class, "plus", "plus(J)J", 0);

    public LongPlusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        long first = ((Number) obj).longValue();
        // The addition wraps on overflow, so Long.MAX_VALUE plus 1 yields Long.MIN_VALUE.
        return Long.valueOf(((Number) obj2).longValue() + first);
    }
}
