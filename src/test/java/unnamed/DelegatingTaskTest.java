package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** DelegatingTask completes as its delegate does, follows its cancellation, and does nothing once cleared. */
public class DelegatingTaskTest {
    @Test
    public void followsTheDelegateUntilCleared() throws Exception {
        DelegatingTask source = new DelegatingTask();
        DelegatingTask task = new DelegatingTask();
        task.delegate = source;
        task.run();
        assertFalse(task.isDone());
        source.set("done");
        assertEquals("done", task.get());

        DelegatingTask cancelled = new DelegatingTask();
        DelegatingTask follower = new DelegatingTask();
        follower.delegate = cancelled;
        follower.run();
        cancelled.cancel(false);
        assertTrue(follower.isCancelled());

        DelegatingTask cleared = new DelegatingTask();
        cleared.delegate = new DelegatingTask();
        cleared.cleanup();
        cleared.run();
        assertEquals(null, cleared.describe());
        assertFalse(cleared.isDone());
    }
}
