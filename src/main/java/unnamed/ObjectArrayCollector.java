/*
 * Reads an object array from slot 0 of the context and hands each element to the collector, in
 * array order.
 */
package unnamed;

public final class ObjectArrayCollector extends g05 {
    public static final ObjectArrayCollector DEFAULT_INSTANCE = new ObjectArrayCollector(0, 1, 1);

    @Override
    public final void a(y51 context, ic0 collector, mw6 sink, l26 token, h05 provider) {
        for (Object value : (Object[]) context.l(0)) {
            collector.c(value);
        }
    }

    public ObjectArrayCollector(int first, int second, int third) {
        super(first, second, third);
    }
}
