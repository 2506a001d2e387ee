package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessUtilsTest {
    @Test
    public void matchesTheConfiguredProcessOrElseTheAppsDefault() {
        Context context = RuntimeEnvironment.getApplication();
        String current = Api28Process.getProcessName();
        assertEquals(current, context.getApplicationInfo().processName);
        assertTrue(ProcessUtils.isCurrentProcess(context, new WorkConfig(null)));
        assertTrue(ProcessUtils.isCurrentProcess(context, new WorkConfig("")));
        assertTrue(ProcessUtils.isCurrentProcess(context, new WorkConfig(current)));
        assertFalse(ProcessUtils.isCurrentProcess(context, new WorkConfig(current + ":worker")));
    }
}
