/*
 * Keeps the latest source item and also offers each non-null one to a channel built with a
 * drop-oldest overflow policy.
 */
package unnamed;

public final class CurrentStateHolder {
    public SourceItem current;
    public final VideoStreamDataSource buffer = ChannelFactory.create(1, 0, OverflowPolicy.DROP_OLDEST, 2);

    public final void setCurrent(SourceItem sourceItem) {
        this.current = sourceItem;
        if (sourceItem != null) {
            this.buffer.offer(sourceItem);
        }
    }
}
