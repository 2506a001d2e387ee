/*
 * Runnable that, when run, fetches the holder's current callback and reports the stored
 * NetworkException to it as a ResultHolder error.
 */
package unnamed;

/**
 * Hands the stored exception to the holder's error handler; every kind does the same.
 */
public final class DispatchRunnable3 implements Runnable {
   public final byte kind;
   public final ProviderHolder2 holder;
   public final NetworkException value;

   public DispatchRunnable3(ProviderHolder2 holder, NetworkException value, byte kind) {
      this.kind = kind;
      this.holder = holder;
      this.value = value;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      NetworkException value = this.value;
      ProviderHolder2 holder = this.holder;
      // The callback is read at run time, not at construction. A callback that is not a
      // ResultHolder throws ClassCastException.
      switch (kind) {
         case 0:
            ((ResultHolder) holder.getCallback()).onError(value);
            return;
         case 1:
            ((ResultHolder) holder.getCallback()).onError(value);
            return;
         default:
            ((ResultHolder) holder.getCallback()).onError(value);
      }
   }
}
