package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the Compose runtime's global snapshot state (SnapshotKt's internal fields): the
 * lock, the apply observers, the open snapshot ids and the next id. SnapshotGlobals hands on here.
 * The apply observers are told of the served runtime's applied changes: one observer registered
 * with it hands each notification on to the list.
 */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static List applyObservers = new ArrayList();
    public static BitmaskState openIds = BitmaskState.EMPTY;
    public static long nextId = 1;
    public static final Function1 emptyAction = invalid -> Unit.INSTANCE;
    /** emptyAction under the name the recomposer's runner (AppTaskLambda) reads it by. */
    public static final Function1 noOpObserver = emptyAction;

    static {
        androidx.compose.runtime.snapshots.Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            List observers = applyObservers;
            for (int i = 0; i < observers.size(); i++) {
                ((Function2) observers.get(i)).invoke(changed, snapshot);
            }
            return Unit.INSTANCE;
        });
    }

    private SnapshotRegistry() {
    }

    /**
     * Moves the global snapshot on (the served runtime applies and announces its pending changes),
     * then runs action with the ids open at that point.
     */
    public static Object advance(Function1 action) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        BitmaskState invalid;
        synchronized (lock) {
            nextId++;
            invalid = openIds;
        }
        return action.invoke(invalid);
    }

    /** advance under the name the recomposer's runner (AppTaskLambda) calls it by. */
    public static Object advanceGlobal(Function1 action) {
        return advance(action);
    }
}
