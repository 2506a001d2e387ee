/*
 * A bg7 whose overrides do nothing: d and g return this unchanged and f is empty.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends bg7 {
    @Override
    public final bg7 d(long j) {
        return this;
    }

    @Override
    public final void f() {
    }

    @Override
    public final bg7 g(long j, TimeUnit timeUnit) {
        // Throws NullPointerException for a null unit; this is the only check made.
        timeUnit.getClass();
        return this;
    }
}
