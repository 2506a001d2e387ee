/*
 * LifecycleOwner whose lifecycle is the np3 registry passed to the constructor, returned
 * unchanged.
 */
package unnamed;

public final class WrappedTrackProvider implements androidx.lifecycle.LifecycleOwner {
   public final np3 registry;

   public WrappedTrackProvider(np3 registry) {
      this.registry = registry;
   }

   @Override
   public np3 getLifecycle() {
      return this.registry;
   }
}
