/*
 * Runs StateSyncCoroutine.runSecond and runThird in runBlocking with real delays and checks when
 * each writes its target state.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StateSyncCoroutineTest {
    @Test
    fun debouncedCopyAndSecondsCounter() = runBlocking {
        val text = mutableStateOf("a")
        val copy = mutableStateOf<String?>(null)
        val copying = launch { StateSyncCoroutine.runSecond(text, copy) }
        // After 100 ms the copy is still null, so runSecond waits longer before writing; join
        // returns only after it has written a.
        delay(100)
        assertEquals(null, copy.value)
        copying.join()
        assertEquals("a", copy.value)

        // counting restarts at zero; the tick already waiting lands after the flag turns false
        val running = mutableStateOf(true)
        val seconds = mutableStateOf(7)
        val counting = launch { StateSyncCoroutine.runThird(running, seconds) }
        delay(1_500)
        // 1.5 s allows one tick: the counter restarted at 0 from 7, then reached 1.
        assertEquals(1, seconds.value)
        running.value = false
        counting.join()
        assertEquals(2, seconds.value)
    }
}
