// Stands in for Compose UI's MotionDurationScale under the name the lowered code uses (Compose UI is
// not served for Android): a coroutine context element whose scale factor (floatValue) scales
// animation durations, found in a context under KEY (m19.U); kj4 is its other short name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineElement extends CoroutineContext.Element, kj4 {
    CoroutineContext.Key<CoroutineElement> KEY = new CoroutineContext.Key<CoroutineElement>() {
    };

    float floatValue();

    /** The scale factor under kj4's name. */
    @Override
    default float w() {
        return floatValue();
    }

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}
