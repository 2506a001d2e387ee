/*
 * A WeakReference to an OkHttp RealCall that also holds a strong reference to an arbitrary tag, so
 * the tag stays reachable after the call has been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

import okhttp3.internal.connection.RealCall;

public final class WeakTag extends WeakReference<RealCall> {
   public final Object tag;

   public WeakTag(RealCall referent, Object tag) {
      super(referent);
      this.tag = tag;
   }
}
