package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A list row's or search-type chip's tap (kind 2: a playlist of the picker; kind 4: a search type): hands the row's item to the selection callback. */
public final class SelectLambda implements Function0 {
    private final Function1 onSelect;
    private final Object item;
    private final byte kind;

    public SelectLambda(Function1 onSelect, Object item, byte kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
