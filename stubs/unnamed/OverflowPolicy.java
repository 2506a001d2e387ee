// Stands in for kotlinx.coroutines' BufferOverflow constants under the name the code uses; each is
// the served constant.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class OverflowPolicy {
    private OverflowPolicy() {
    }

    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
}
