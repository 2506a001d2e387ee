package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The new playlist's name field's change (ComposableBlock kind 5, kind 7 here): the field's state
 * takes the typed text. The second state is captured with it and not read.
 */
public final class SelectionHandler implements Function1 {
    public final ValueState text;
    public final ValueState other;
    public final byte kind;

    public SelectionHandler(ValueState text, ValueState other, byte kind) {
        this.text = text;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.text.setValue((String) value);
        return Unit.INSTANCE;
    }
}
