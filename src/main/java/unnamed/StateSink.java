/*
 * Forwards each accepted value to its delegate as a StateUpdate, and answers resolve requests by
 * attaching the owner to the host.
 */
package unnamed;

public final class StateSink implements Emitter, Resolver {
    public final StateDelegate delegate;

    public StateSink(StateDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(Object obj) {
        this.delegate.applyUpdate((StateUpdate) obj);
    }

    @Override
    public Object resolve(HostView host, HostCallbackOwner owner, int i) {
        Object obj = this.delegate.stateValue;
        StateSnapshot snapshot = (StateSnapshot) obj;
        host.attach(owner);
        // The returned future is already complete and holds an envelope built with -6.
        return FutureHelpers.immediateFuture(new BundleEnvelope(-6));
    }
}
