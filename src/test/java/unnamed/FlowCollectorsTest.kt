/*
 * Checks small flow collectors that forward to a sink: one that stops the flow with an exception
 * once its predicate fails, one that runs a side action but forwards the original values, and one
 * that skips leading values; then an updater that writes the preference field chosen by its index.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import music.aoi.shared.api.UserStreamPreferencesDto
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class FlowCollectorsTest {
    @Test
    fun takeWhileAbortsOnEachPassesAndTheFirstValueIsDropped() = runBlocking {
        val seen = mutableListOf<Any?>()
        val sink = FlowCollector<Any?> { seen += it }
        val taking = TransformingFlowCollector({ v: Any? -> (v as Int) < 3 }, sink)
        // 3 fails the predicate, so collection ends with AbortFlowException and 4 is never seen.
        val abort = runCatching { flowOf(1, 2, 3, 4).collect(taking) }.exceptionOrNull() as AbortFlowException
        assertSame(taking, abort.owner)
        assertEquals(listOf<Any?>(1, 2), seen)

        seen.clear()
        val touched = mutableListOf<Any?>()
        // The side action's result is dropped; the sink still gets a and b.
        flowOf("a", "b").collect(TransformingFlowCollector(sink, { v: Any? -> touched += v; "ignored" }, 1))
        assertEquals(listOf<Any?>("a", "b"), seen)
        assertEquals(seen, touched)

        seen.clear()
        val rest = object : vc2<Any?> { override suspend fun emit(value: Any?) { seen += value } }
        // A count of 1 drops the first value, so 2 and 3 reach rest.
        flowOf(1, 2, 3).collect(LimitedFlowCollector(v06(), 1, rest))
        assertEquals(listOf<Any?>(2, 3), seen)
    }

    @Test
    fun eachStreamPreferenceChipSetsItsOwnField() {
        val start = UserStreamPreferencesDto()
        val state = mutableStateOf<UserStreamPreferencesDto?>(null)
        // Index 0 sets tempo, 1 language, 2 mood and 3 seedSource.
        StreamPreferenceUpdater(start, "fast", state, 0).invoke()
        assertEquals("fast", state.value!!.tempo)
        StreamPreferenceUpdater(start, "en", state, 1).invoke()
        // Each update starts from start, not the state's current value, so tempo is back to its
        // default any after the language update.
        assertEquals("en" to "any", state.value!!.language to state.value!!.tempo)
        StreamPreferenceUpdater(start, "calm", state, 2).invoke()
        assertEquals("calm", state.value!!.mood)
        StreamPreferenceUpdater(start, "charts", state, 3).invoke()
        assertEquals("charts", state.value!!.seedSource)
    }
}
