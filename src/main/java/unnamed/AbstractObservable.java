/*
 * Keeps a list of distinct transfer listeners and relays transfer events to them. attach stores
 * the current spec and reports a start. notifyChanged reports byte counts against the stored spec.
 * detach reports the end and then clears the spec. notifyStateChanged reports initialization for a
 * spec it is given and does not store it.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractObservable implements DataSource {
    public int count;
    public DataSpec state;
    public final boolean shared;
    public final ArrayList listeners;

    public AbstractObservable(boolean shared) {
        this.shared = shared;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public final void addListener(TransferListener listener) {
        listener.getClass();
        ArrayList arrayList = this.listeners;
        // A listener already in the list is ignored, so count stays equal to the list size and
        // each listener gets each event once.
        if (!arrayList.contains(listener)) {
            arrayList.add(listener);
            this.count++;
        }
    }

    public final void notifyChanged(int bytes) {
        DataSpec dataSpec = this.state;
        String tag = ArrayUtils.tag;
        for (int i = 0; i < this.count; i++) {
            ((TransferListener) this.listeners.get(i)).onBytesTransferred(this, dataSpec, this.shared, bytes);
        }
    }

    public final void detach() {
        DataSpec dataSpec = this.state;
        String tag = ArrayUtils.tag;
        for (int i = 0; i < this.count; i++) {
            ((TransferListener) this.listeners.get(i)).onTransferEnd(this, dataSpec, this.shared);
        }
        // Once the spec is cleared, any later notifyChanged reports a null spec until attach runs
        // again.
        this.state = null;
    }

    public final void notifyStateChanged(DataSpec dataSpec) {
        for (int i = 0; i < this.count; i++) {
            ((TransferListener) this.listeners.get(i)).onTransferInitializing(this, dataSpec);
        }
    }

    public final void attach(DataSpec dataSpec) {
        this.state = dataSpec;
        for (int i = 0; i < this.count; i++) {
            ((TransferListener) this.listeners.get(i)).onTransferStart(this, dataSpec, this.shared);
        }
    }
}
