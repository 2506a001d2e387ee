/*
 * A StepBase with a shared INSTANCE whose applyAppend looks up the context's first argument in the
 * token's entries and, on a hit, makes that entry's target current.
 */
package unnamed;

import java.util.ArrayList;

public final class ListAppendTransform extends StepBase {
    public static final ListAppendTransform INSTANCE = new ListAppendTransform(0, 1, 1);

    public ListAppendTransform(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void applyAppend(
            StepContext context,
            Collector collector,
            Sink2 sink,
            Token token,
            h05 provider
    ) {
        ScopeUpdate layoutNodeWrapper = (ScopeUpdate) context.argument(0);
        IndexSet m = token.entries;
        ScopeEntry g = m != null
                ? (ScopeEntry) m.get(layoutNodeWrapper)
                : null;
        if (g != null) {
            ArrayList list = token.stack;
            if (list == null) {
                list = new ArrayList();
                token.stack = list;
            }

            // The previous current is pushed onto stack, which is created on first use, before
            // current is replaced. A null entries map or a missing key leaves token unchanged.
            list.add(token.current);
            token.current = g.target;
        }
    }
}
