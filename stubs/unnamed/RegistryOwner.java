// Stands in for androidx.savedstate's SavedStateRegistryOwner under the name an interop view's owner setter takes it by.
package unnamed;

public interface RegistryOwner extends SavedStateOwner {
}
