/*
 * Exposes a TransitionModel through TransitionHost, together with two objects created fresh for
 * each instance: a mutable state seeded with a zero RequestBudget, and an EntryRegistry.
 */
package unnamed;

public final class StateHolder3 implements TransitionHost {
    public final TransitionModel state;
    public final ObservableState counter;
    public final EntryRegistry lock;

    public StateHolder3(TransitionModel transition) {
        this.state = transition;
        this.counter = AppHelpers2.mutableStateOf(new RequestBudget(0L));
        this.lock = new EntryRegistry();
    }

    @Override
    public final TransitionModel getTransition() {
        return this.state;
    }
}
