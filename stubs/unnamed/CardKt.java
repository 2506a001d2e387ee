// Stands in for the kotlinx.coroutines statics that the lowered code reads from the short holder
// CardKt (DispatcherBase): the parallelism check and an object's hex address, handed on to kotlinx.
package unnamed;

public final class CardKt {
    private CardKt() {
    }

    public static void checkParallelism(int parallelism) {
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
    }

    public static String hexAddress(Object object) {
        return kotlinx.coroutines.DebugStringsKt.getHexAddress(object);
    }
}
