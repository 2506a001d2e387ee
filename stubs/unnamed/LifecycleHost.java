// Stands in for androidx.lifecycle's LifecycleOwner under the name an interop view's owner setter takes it by.
package unnamed;

public interface LifecycleHost extends androidx.lifecycle.LifecycleOwner {
}
