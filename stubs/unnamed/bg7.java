package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Okio's Timeout (served, with OkHttp) under the short name the merged copy uses; each member
 * hands on to the real one.
 */
public class bg7 extends okio.Timeout {
    /** Sets the deadline, in System.nanoTime terms. */
    public bg7 d(long deadlineNanoTime) {
        super.deadlineNanoTime(deadlineNanoTime);
        return this;
    }

    /** Throws when the thread is interrupted or the deadline has passed. */
    public void f() throws IOException {
        super.throwIfReached();
    }

    /** Sets the longest wait for one operation. */
    public bg7 g(long timeout, TimeUnit unit) {
        super.timeout(timeout, unit);
        return this;
    }
}
