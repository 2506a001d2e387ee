/*
 * Resolves a local value by asking a Lazy2 built from the given function for its value; the
 * composition context is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue implements LocalValueSource {
   public final Lazy2 lazy;
   
   public LazyValue(Function0 compute) {
      this.lazy = new Lazy2(compute);
   }
   
   @Override
   public final Object resolve(CompositionContext context) {
      return this.lazy.getValue();
   }
}
