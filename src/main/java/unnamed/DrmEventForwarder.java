/*
 * Passes each MediaDrm event to the Handler of the SessionRegistry behind its listener, as a
 * message with the event type as what and the session id as obj.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final DrmEventListener source;

    public DrmEventForwarder(KeyMap keyMap, DrmEventListener eventSource2) {
        this.source = eventSource2;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] bArr, int i, int i2, byte[] bArr2) {
        Handler handler = ((SessionRegistry) this.source.target).handler;
        handler.getClass();
        handler.obtainMessage(i, bArr).sendToTarget();
    }
}
