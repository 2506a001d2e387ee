/*
 * Back callback that branches on a kind byte to act on its payload: a toggle group's action, a
 * back-stack manager, a navigator, or a back-handler lambda. Its cancel, error and event hooks do
 * nothing.
 */
package unnamed;

public final class DispatchTask extends BackCallback {
    public final byte kind;
    public final Object payload;

    public DispatchTask(Object payload, byte kind) {
        super(false);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Passes true to the superclass, unlike the other constructor, and fixes kind at 3 so run
     * takes the default branch.
     */
    public DispatchTask(BackHandlerLambda handler) {
        super(true);
        kind = 3;
        payload = handler;
    }

    private final void applyError(BackEventData event) {
    }

    private final void applyEvent(BackEventData event) {
    }

    private final void clearState() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void onError(BackEventData event) {
    }

    @Override
    public final void onEvent(BackEventData event) {
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 2 falls to the default branch, which casts payload to
        // BackHandlerLambda and throws if it is not one.
        switch (kind) {
            case 0:
                ((ToggleGroup)this.payload).action.invoke();
                return;
            case 1:
                BackStackManager manager = (BackStackManager)this.payload;
                // Runs pending actions first; then pops the manager's own stack if its callback is
                // enabled, otherwise forwards the press to the dispatcher.
                manager.executePendingActions(true);
                if (manager.backCallback.enabled) {
                    manager.popBackStackImmediate();
                } else {
                    manager.dispatcherOwner.getDispatcher().onBackPressed();
                }
                return;
            case 2:
                ((Navigator)this.payload).popBackStackIfNeeded();
                return;
            default:
                ((BackHandlerLambda)this.payload).invoke(this);
        }
    }

}
