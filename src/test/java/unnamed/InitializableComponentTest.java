package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InitializableComponentTest {
    @Test
    public void initializesOnceCountingOnTheHostAndRetriesAfterAFailure() {
        TimeSource2 host = new TimeSource2();
        boolean[] failNext = {true};
        InitializableComponent component = new InitializableComponent(host) {
            @Override
            public void onInitialize() {
                if (failNext[0]) {
                    failNext[0] = false;
                    throw new IllegalArgumentException("not ready");
                }
            }
        };
        assertEquals(1, host.createdCount);
        assertThrows(IllegalStateException.class, component::checkInitialized);

        assertThrows(IllegalArgumentException.class, component::initialize);
        assertEquals(0, host.initializedCount);
        component.initialize();
        component.checkInitialized();
        assertTrue(component.initialized);
        assertEquals(1, host.initializedCount);
        assertThrows(IllegalStateException.class, component::initialize);
        assertEquals(1, host.initializedCount);
    }
}
