package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A launch screen button's click, guarded by the connection as the sign-in buttons are (see
 * StartupAction): while there is a connection issue that has not been restored, the message state
 * gets the connection's error text and nothing else runs. Otherwise kind 2 opens the login sheet
 * (its visibility state set true) and kind 3 runs the skip callback.
 */
public final class ConnectionAwareLambda implements Function0 {
    public final byte kind;
    public final boolean hasIssue;
    public final boolean restored;
    public final ConnectionState state;
    public final MutableState message;
    public final MutableState sheetVisible;
    public final Function0 skip;

    public ConnectionAwareLambda(boolean hasIssue, boolean restored, ConnectionState state, MutableState message, MutableState sheetVisible, byte kind) {
        this.kind = kind;
        this.hasIssue = hasIssue;
        this.restored = restored;
        this.state = state;
        this.message = message;
        this.sheetVisible = sheetVisible;
        this.skip = null;
    }

    public ConnectionAwareLambda(boolean hasIssue, boolean restored, Function0 skip, ConnectionState state, MutableState message, byte kind) {
        this.kind = kind;
        this.hasIssue = hasIssue;
        this.restored = restored;
        this.state = state;
        this.message = message;
        this.sheetVisible = null;
        this.skip = skip;
    }

    @Override
    public final Object invoke() {
        if (this.hasIssue && !this.restored) {
            this.message.setValue(AppUiUtils.getErrorMessage(this.state));
        } else if (this.kind == 2) {
            this.sheetVisible.setValue(Boolean.TRUE);
        } else {
            this.skip.invoke();
        }
        return Unit.INSTANCE;
    }
}
