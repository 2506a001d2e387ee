/*
 * Starts a background load for targetId on the store, once per busy period. Each call first checks
 * the busy flag: if it is clear, the flag is set, the visible state is set to false and a
 * SuspendTask5 is launched in the scope with the store, target id, argument and busy state.
 * Variant 0 takes a PlaylistEntry argument and launches task variant 8; any other variant takes a
 * String and launches variant 9.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackLoadCallback implements Function1 {
    public final MutableState busyState;
    public final byte variant;
    public final MutableState visibleState;
    public final CoroutineScope scope;
    public final LibraryStore store;
    public final String targetId;

    public TrackLoadCallback(CoroutineScope taskScope, MutableState stateHolder, MutableState stateHolder2, LibraryStore libraryStore, String str, byte b) {
        this.variant = b;
        this.scope = taskScope;
        this.busyState = stateHolder;
        this.visibleState = stateHolder2;
        this.store = libraryStore;
        this.targetId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.visibleState;
        CoroutineScope taskScope = this.scope;
        switch (b) {
            case 0:
                PlaylistEntry id = (PlaylistEntry) obj;
                // Fails with NullPointerException on a null argument; an argument of the wrong
                // type fails at the cast.
                id.getClass();
                MutableState stateHolder2 = this.busyState;
                // While the busy flag is set, further calls do nothing, so a repeated tap launches
                // no second task.
                if (!MusicUiUtils.isFlagSet(stateHolder2)) {
                    stateHolder2.setValue(true);
                    stateHolder.setValue(false);
                    CoroutineLauncher.launch(taskScope, null, null, new SuspendTask5(this.store, this.targetId, id, stateHolder2, null, (byte) 8), 3);
                }
                return unit;
            default:
                String id2 = (String) obj;
                id2.getClass();
                MutableState stateHolder3 = this.busyState;
                if (!MusicUiUtils.isFlagSet(stateHolder3)) {
                    stateHolder3.setValue(true);
                    stateHolder.setValue(false);
                    CoroutineLauncher.launch(taskScope, null, null, new SuspendTask5(this.store, this.targetId, id2, stateHolder3, null, (byte) 9), 3);
                }
                return unit;
        }
    }
}
