// Stands in for io.ktor.openapi.GenericElementEncoder's beginStructure step (a, SwitchThunk) under the
// lowered code's name: the served Ktor keeps that lambda private, so the member here runs the served one.
package unnamed.ktor;

import java.lang.reflect.Method;

import kotlin.Unit;

public final class GenericElementEncoder {
    private GenericElementEncoder() {
    }

    public static Unit a(io.ktor.openapi.GenericElementEncoder encoder) {
        try {
            Method step = io.ktor.openapi.GenericElementEncoder.class.getDeclaredMethod("beginStructure$lambda$0", io.ktor.openapi.GenericElementEncoder.class);
            step.setAccessible(true);
            return (Unit) step.invoke(null, encoder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
