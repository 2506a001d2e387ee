package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A search-type chip's tap (kind 4): hands the chip's type to the selection callback. */
public final class SearchTypeSelect implements Function0 {
    private final Function1 onSelect;
    private final Object type;
    private final byte kind;

    public SearchTypeSelect(Function1 onSelect, Object type, byte kind) {
        this.onSelect = onSelect;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(type);
        return Unit.INSTANCE;
    }
}
