/*
 * Callback that clears the target context's observers when it is forgotten or abandoned, and does
 * nothing when it is remembered.
 */
package unnamed;

public final class ForwardingCallback implements Callback3 {
    public final CompositionContextImpl target;

    public ForwardingCallback(CompositionContextImpl compositionContextImpl) {
        this.target = compositionContextImpl;
    }

    @Override
    public final void onForgotten() {
        this.target.clearObservers();
    }

    @Override
    public final void onAbandoned() {
        this.target.clearObservers();
    }

    /**
     * Remembering needs no action, because cleanup happens only on the other two events.
     */
    @Override
    public final void onRemembered() {
    }
}
