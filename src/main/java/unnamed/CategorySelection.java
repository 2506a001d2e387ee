package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on a log filter chip (ComposableBlock kind 2): the selected category becomes this one. */
public final class CategorySelection implements Function0 {
    public final Category category;
    public final ValueState selected;

    public CategorySelection(Category category, ValueState selected, byte kind) {
        this.category = category;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        this.selected.setValue(this.category);
        return Unit.INSTANCE;
    }
}
