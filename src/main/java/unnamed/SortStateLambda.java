/*
 * Applies a QueueSnapshot to three pieces of screen state: the sort field, a descending flag and
 * an index holder. The mm2 superclass receives the target's name and signature, which describe it
 * as a one-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SortStateLambda extends mm2 implements Function1 {
    public final c75 sortIndexHolder;
    public final MutableState sortFieldState;
    public final MutableState descendingState;

    public SortStateLambda(MutableState sortFieldState, MutableState descending, c75 sortIndexHolder) {
        super(1, SearchRepository.class, "applySortState", "PlaylistDetailsScreen$applySortState(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lcom/talvador/music/ui/PlaylistTrackSortState;)V", 0);
        this.sortFieldState = sortFieldState;
        this.descendingState = descending;
        this.sortIndexHolder = sortIndexHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        QueueSnapshot sortState = (QueueSnapshot) obj;
        sortState.getClass();
        this.sortFieldState.setValue(sortState.sortType);
        // Only SortDirection.DESCENDING stores true; any other direction stores false.
        this.descendingState.setValue(Boolean.valueOf(sortState.direction == SortDirection.DESCENDING));
        // The snapshot's sortIndex reaches the holder through i, after both MutableStates have
        // been set.
        this.sortIndexHolder.i(sortState.sortIndex);
        return Unit.INSTANCE;
    }
}
