/*
 * Checks SearchPrefetchJob: after a pause it asks the controller to search when its flag is true
 * and the shown list is shorter than the given size. Three runs cover a list that fills during the
 * pause, the flag off, and a one-item list with size 2. Only the last run asks, so asked holds
 * just jazz.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchPrefetchJobTest {
    @Test
    fun asksForMoreOnlyWhileTheListStaysShortAfterThePause() = runBlocking {
        val asked = mutableListOf<String>()
        val controller = object : SearchController {
            override suspend fun search(query: String) { asked += query }
        }
        val shown = e15.H<Any?>(listOf("a"))
        // the list fills during the 100 ms pause: nothing is asked
        val job = launch { SearchPrefetchJob(true, 2, controller, "rock", shown).run() }
        delay(20)
        shown.value = listOf("a", "b")
        job.join()
        shown.value = listOf("a")
        SearchPrefetchJob(false, 2, controller, "off", shown).run()
        SearchPrefetchJob(true, 2, controller, "jazz", shown).run()
        assertEquals(listOf("jazz"), asked)
    }
}
