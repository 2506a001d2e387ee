/*
 * Reports a position and a state, and takes listeners paired with a Handler; DEFAULT_CLOCK is a
 * shared instance.
 */
package unnamed;

import android.os.Handler;

public interface TimedListenerSource {

    DummyMediaDrm DEFAULT_CLOCK = new DummyMediaDrm((byte) 0);

    long getPosition();

    void addListener(Handler handler, ClockListener listener);

    void removeListener(ClockListener listener);

    ClockState getState();

}
