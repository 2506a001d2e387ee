package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The launch screen's reference to its connection state as the login sheet asks for it (a bound
 * function reference of no arguments): it gives the state captured when it was made.
 */
public final class ConnectionStateReference extends FunctionReferenceImpl implements Function0 {
    public ConnectionStateReference(ConnectionState state) {
        super(0, state, ConnectionStateReference.class, "connectionState", "connectionState()Lunnamed/ConnectionState;", 0);
    }

    @Override
    public final Object invoke() {
        return this.receiver;
    }
}
