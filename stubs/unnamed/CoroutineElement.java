// Stands in for Compose UI's MotionDurationScale under the name the lowered code uses (Compose UI is
// not served for Android): a coroutine context element whose scale factor (floatValue) scales
// animation durations, found in a context under KEY.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineElement extends CoroutineContext.Element {
    CoroutineContext.Key<CoroutineElement> KEY = new CoroutineContext.Key<CoroutineElement>() {
    };

    float floatValue();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}
