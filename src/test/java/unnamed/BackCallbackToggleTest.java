package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackCallbackToggleTest {
    @Test
    public void registersOnceWhileEnabledAndUnregistersTheSameCallback() {
        List<OnBackInvokedCallback> registered = new ArrayList<>();
        int[] priorities = new int[1];
        OnBackInvokedDispatcher dispatcher = new OnBackInvokedDispatcher() {
            @Override
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
                priorities[0] = priority;
                registered.add(callback);
            }

            @Override
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {
                assertTrue(registered.remove(callback));
            }
        };
        BackCallbackToggle toggle = new BackCallbackToggle(dispatcher, OnBackInvokedDispatcher.PRIORITY_OVERLAY);
        int[] backs = new int[1];
        toggle.onBack = () -> backs[0]++;

        toggle.setEnabled(true);
        toggle.setEnabled(true);
        assertEquals(1, registered.size());
        assertSame(toggle.callback, registered.get(0));
        assertEquals(OnBackInvokedDispatcher.PRIORITY_OVERLAY, priorities[0]);
        registered.get(0).onBackInvoked();
        assertEquals(1, backs[0]);

        toggle.setEnabled(false);
        toggle.setEnabled(false);
        assertEquals(0, registered.size());
        toggle.setEnabled(true);
        assertEquals(1, registered.size());
        // API 33 gets the first commit's own callback, which hands the back to the same toggle.
        new BackInvocationCallback(toggle, (byte) 1).onBackInvoked();
        assertEquals(2, backs[0]);
    }
}
