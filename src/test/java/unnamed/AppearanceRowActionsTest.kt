/*
 * Invokes DeferredActionRunnable directly with a real AuthSessionManager and an IO scope, then
 * reads the session's flows to see what each tap stored. The writes land asynchronously in that
 * scope, so awaitValue polls a flow until it holds the expected value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The appearance settings' rows as SettingsSectionLambda remembers their taps (DeferredActionRunnable kinds 2 and 5). */
@RunWith(RobolectricTestRunner::class)
class AppearanceRowActionsTest {
    private val session = AuthSessionManager(RuntimeEnvironment.getApplication())
    /**
     * The runnables launch their store writes on this scope, off the test thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Re-reads flow.first() every 20 ms until it equals expected. After 5 s, withTimeout throws
     * and fails the test.
     */
    private fun <T> awaitValue(flow: Flow<T>, expected: T): T = runBlocking {
        withTimeout(5_000L) {
            var value = flow.first()
            while (value != expected) {
                delay(20L)
                value = flow.first()
            }
            value
        }
    }

    @Test
    fun aLyricsSourceRowStoresTheSourceUnlessLocked() {
        // A locked row (its flag set) launches nothing: the default source stays.
        DeferredActionRunnable(2, scope, session, LoadOptions.Tidal, true).invoke()
        // There is no value to wait for, so a fixed 300 ms pause gives any wrongly launched write
        // time to land before the check.
        runBlocking { delay(300L) }
        assertEquals(LoadOptions.Aoi, runBlocking { session.lyricsSourceFlow.first() })
        // Same kind, now unlocked: Lrclib replaces the default Aoi.
        DeferredActionRunnable(2, scope, session, LoadOptions.Lrclib, false).invoke()
        assertEquals(LoadOptions.Lrclib, awaitValue(session.lyricsSourceFlow, LoadOptions.Lrclib))
    }

    @Test
    fun aPaletteRowStoresTheColourPreset() {
        DeferredActionRunnable(5, scope, session, ColorMode.Teal, false).invoke()
        assertEquals(ColorMode.Teal, awaitValue(session.colorMode, ColorMode.Teal))
    }
}
