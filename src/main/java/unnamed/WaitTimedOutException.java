/*
 * Cancellation exception for a timed-out wait, with the timeout in its message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimedOutException extends CancellationException {
   public WaitTimedOutException(long timeMillis) {
      super(HashUtils.buildLongMiddle("Timed out waiting for ", " ms", timeMillis));
   }

   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(LyricsUiHelpers.getEmptyStackTrace());
      return this;
   }
}
