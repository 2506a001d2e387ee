/*
 * Adapts a Registry to ItemSource2. Every call passes its arguments unchanged to the delegate and
 * returns the delegate's result, so behaviour for missing items, null input or failures is exactly
 * the Registry's.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ForwardingRegistry implements ItemSource2 {
   public final Registry delegate;
   public final RegistryScope scope;

   public ForwardingRegistry(Registry delegate, RegistryScope scope) {
      this.delegate = delegate;
      this.scope = scope;
   }

   @Override
   public final boolean containsValue(Object obj) {
      return this.delegate.containsValue(obj);
   }

   @Override
   public final Map asMap() {
      return this.delegate.asMap();
   }

   @Override
   public final Object lookup(String item) {
      return this.delegate.lookup(item);
   }

   @Override
   public final ReleaseHook getOrCreate(String item, Function0 callback) {
      return this.delegate.getOrCreate(item, callback);
   }
}
