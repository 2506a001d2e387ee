// Stands in for androidx.savedstate's SavedStateRegistryOwner (not served) under the code's name:
// what a view tree's saved-state lookup finds on a view's tag.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {
}
