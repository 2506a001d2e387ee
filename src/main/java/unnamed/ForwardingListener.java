/*
 * Adapts a CancellableContinuation2 to ItemActionListener by passing each item and action code,
 * unchanged, to its handle method.
 */
package unnamed;

public final class ForwardingListener implements ItemActionListener {
   public final CancellableContinuation2 delegate;

    public ForwardingListener(CancellableContinuation2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onItemAction(ListItem item, int action) {
        delegate.handle(item, action);
    }
}
