package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The import preview's search field (tag 21): the typed text becomes the query. */
public final class QueryChangeHandler implements Function1 {
    public final wm4 state;
    public final byte tag;

    public QueryChangeHandler(wm4 state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
