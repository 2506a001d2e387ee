/*
 * Reacts to each emitted index by updating a nullable selected index. If an index is already
 * selected, emitting that same index clears it, and any other emission does nothing. With nothing
 * selected, the shared owner flag picks between two paths: the first clears the flag and may
 * select and scroll to the initial index, and later emissions may call onUnselected.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SelectionCollector implements FlowCollector {
    public final ResultCallback6 $owner;
    public final Function1 $onUnselected;
    public final int $selectedIndex;
    public final MutableValue $selected;
    public final List $items;
    public final IndexedList scope;

    public SelectionCollector(ResultCallback6 resultCallback6, int i, List list, IndexedList indexedList, Function1 function1, MutableValue mutableValue) {
        this.$owner = resultCallback6;
        this.$selectedIndex = i;
        this.$items = list;
        this.scope = indexedList;
        this.$onUnselected = function1;
        this.$selected = mutableValue;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int iIntValue = ((Number) obj).intValue();
        MutableValue selected = this.$selected;
        Integer value = (Integer) selected.getValue();
        Unit unit = Unit.INSTANCE;
        if (value != null) {
            if (iIntValue == value.intValue()) {
                selected.setValue(null);
                return unit;
            }
        } else {
            ResultCallback6 owner = this.$owner;
            boolean pending = owner.element;
            Collection items = this.$items;
            int i = this.$selectedIndex;
            if (pending) {
                // First emission: scroll to the initially selected index.
                owner.element = false;
                // E.g. with 10 items and initial index 3, emitting 0 selects 3 and scrolls to it,
                // while emitting 3 only clears the flag.
                if (iIntValue != i && i >= 0 && i < items.size()) {
                    selected.setValue(Boxing.boxInt(i));
                    Object objC = ScrollHelpers.scrollToIndex(this.scope, i, continuation);
                    // A suspended scroll is passed up so the caller resumes later; the selection
                    // is already set by then.
                    if (objC == SuspendState.COROUTINE_SUSPENDED) {
                        return objC;
                    }
                }
            } else if (iIntValue >= 0 && iIntValue < items.size() && iIntValue != i) {
                this.$onUnselected.invoke(Boxing.boxInt(iIntValue));
            }
        }
        return unit;
    }
}
