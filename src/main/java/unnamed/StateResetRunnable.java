/*
 * Runnable that updates a SessionHolder: type 0 copies pending into active, and any other type
 * sets pending to null.
 */
package unnamed;

import java.util.Objects;

public final class StateResetRunnable implements Runnable {
   public final byte type;
   public final SessionHolder state;

   public StateResetRunnable(SessionHolder state, byte type) {
      this.type = type;
      // A null holder fails here at construction with NullPointerException, not later when run.
      Objects.requireNonNull(state);
      this.state = state;
   }

   @Override
   public final void run() {
      if (type == 0) {
         SessionHolder holder = state;
         holder.active = holder.pending;
      } else {
         state.pending = null;
      }
   }
}
