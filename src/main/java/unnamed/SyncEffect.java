package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The library screen's launched effects (ImportJobUiKt), the kind picking the body. Kind 23,
 * keyed on the reorderable playlists: the user-ordered state takes each new list of them (the
 * state is seeded once from the first list, and reorder moves write into it directly). Kind 24
 * (the store and playlists, keyed on each playlist's id and revision) is not written: what it does
 * with the store is not told by its caller.
 */
public final class SyncEffect implements Function2 {
    public final List playlists;
    public final MutableValueState target;
    public final byte kind;

    public SyncEffect(List playlists, MutableValueState target, Continuation continuation, byte kind) {
        this.playlists = playlists;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.target.setValue(this.playlists);
        return Unit.INSTANCE;
    }
}
