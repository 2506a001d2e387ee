/*
 * These tests check PendingSearchClearer in two forms. Over a query state, it clears the value
 * after its wait only if nothing changed the value meanwhile. Over a flag, it clears the flag only
 * when built with true.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PendingSearchClearerTest {
    @Test
    fun clearsOnlyAnUnchangedQueryOrAResolvedFlag() = runBlocking {
        val plain = mutableStateOf<Any?>("pop")
        val changed = mutableStateOf<Any?>("jazz")
        val a = launch { PendingSearchClearer(plain).invokeSuspend() }
        val b = launch { PendingSearchClearer(changed).invokeSuspend() }
        // The change to "blues" comes 200 ms into both waits, well before they end.
        delay(200)
        changed.value = "blues"
        assertEquals("pop", plain.value)
        a.join(); b.join()
        // the query left alone for 3.2 s is cleared; one changed meanwhile survives
        assertEquals(null, plain.value)
        assertEquals("blues", changed.value)

        val flag = mutableStateOf<Any?>(true)
        // Built with false, the clearer leaves the flag at true. Built with true, it sets the flag
        // to null.
        PendingSearchClearer(false, "k", flag).invokeSuspend()
        assertEquals(true, flag.value)
        PendingSearchClearer(true, "k", flag).invokeSuspend()
        assertEquals(null, flag.value)
    }
}
