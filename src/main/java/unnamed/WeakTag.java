package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTag extends WeakReference<HttpCall> {
   public final Object tag;

   public WeakTag(HttpCall referent, Object tag) {
      super(referent);
      this.tag = tag;
   }
}
