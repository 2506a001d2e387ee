/*
 * Disposes by stopping its owner and then releasing the owner's state; every mode value takes the
 * same two steps in that order, so mode does not change the outcome.
 */
package unnamed;

/**
 * Disposable that stops its owner and releases the owner's state.
 */
public final class OwnerDisposable implements Disposable {
    public final byte mode;

    public final AnimationHandle owner;

    public OwnerDisposable(AnimationHandle owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                owner.stop();
                owner.state.release();
                return;
            default:
                owner.stop();
                owner.state.release();
        }
    }
}
