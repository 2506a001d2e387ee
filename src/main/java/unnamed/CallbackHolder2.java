/*
 * Modifier node that passes its callback the dismissRunnable on attach and null on detach, so the
 * callback holds that runnable only while the node is attached.
 */
package unnamed;

public final class CallbackHolder2 extends ModifierNode {
    public ViewLambda callback;
    public final SwitchLambda dismissRunnable;

    public CallbackHolder2(ViewLambda callback) {
        super();
        this.callback = callback;
        dismissRunnable = new SwitchLambda(this, (byte) 18);
    }

    @Override
    public final void onAttach() {
        callback.invoke(dismissRunnable);
    }

    @Override
    public final void onDetach() {
        callback.invoke(null);
    }
}
