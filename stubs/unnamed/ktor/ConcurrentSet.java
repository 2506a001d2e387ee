// Stands in for io.ktor.util.collections' ConcurrentSet add step (a, SwitchThunk: the put-if-absent
// lambda that marks the element as added) under the lowered code's name: the served Ktor keeps that
// lambda private, so the member here runs the served one.
package unnamed.ktor;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ConcurrentSet {
    private ConcurrentSet() {
    }

    public static Unit a(Ref.BooleanRef added) {
        try {
            Class<?> set = Class.forName("io.ktor.util.collections.ConcurrentSetKt$ConcurrentSet$1");
            Method step = set.getDeclaredMethod("add$lambda$0", Ref.BooleanRef.class);
            step.setAccessible(true);
            return (Unit) step.invoke(null, added);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
