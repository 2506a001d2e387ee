/*
 * Flips a stored enabled flag on click by launching a SetEnabledAction on the given coroutine
 * scope with the negation of the current state value. When disabled is true, invoking it does
 * nothing.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DndToggleAction implements Function0 {
    public final boolean disabled;
    public final CoroutineScope scope;
    public final wm4 enabledState;
    public final LibraryStore store;
    public final byte variant;

    public DndToggleAction(boolean z, CoroutineScope coroutineScope, wm4 mutableState, LibraryStore libraryStore, byte variant) {
        this.variant = variant;
        this.disabled = z;
        this.scope = coroutineScope;
        this.enabledState = mutableState;
        this.store = libraryStore;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The state is read at click time, so a true value launches an action carrying
                // false and a false value launches one carrying true.
                if (!this.disabled) {
                    boolean enabled = ((Boolean) this.enabledState.getValue()).booleanValue();
                    CoroutineScope coroutineScope = this.scope;
                    LibraryStore libraryStore = this.store;
                    // Variant 0 builds the action with byte 1 and any other variant uses byte 0;
                    // the two branches are otherwise identical.
                    lu8.I(coroutineScope, null, null, new SetEnabledAction(libraryStore, !enabled, null, (byte) 1), 3);
                }
                break;
            default:
                if (!this.disabled) {
                    boolean enabled2 = ((Boolean) this.enabledState.getValue()).booleanValue();
                    CoroutineScope coroutineScope2 = this.scope;
                    LibraryStore libraryStore2 = this.store;
                    lu8.I(coroutineScope2, null, null, new SetEnabledAction(libraryStore2, !enabled2, null, (byte) 0), 3);
                }
                break;
        }
        return unit;
    }
}
