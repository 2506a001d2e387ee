/*
 * Checks a collector that compares the slots named by the index array with those of the previous
 * array and sends downstream the set of keys whose slot changed.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ChangedKeysFilterTest {
    @Test
    fun emitsOnlyTheKeysWhoseSlotChanged() = runBlocking {
        val seen = mutableListOf<Set<String>>()
        val downstream = FlowCollector<Set<String>> { seen += it }
        // Across the four arrays slot 0 reads 1, 1, 1, 4 and slot 1 reads 2, 3, 3, 5.
        val arrays = flowOf(intArrayOf(1, 2), intArrayOf(1, 3), intArrayOf(1, 3), intArrayOf(4, 5))
        arrays.collect(ChangedKeysFilter(Ref.ObjectRef(), true, downstream, arrayOf("a", "b"), intArrayOf(0, 1)))
        // all keys first (distinct), then b alone, nothing for an unchanged array, then both
        assertEquals(listOf(setOf("a", "b"), setOf("b"), setOf("a", "b")), seen)

        seen.clear()
        // With the flag false and key a alone on slot 0, the same four arrays give a single set
        // {a}.
        arrays.collect(ChangedKeysFilter(Ref.ObjectRef(), false, downstream, arrayOf("a"), intArrayOf(0)))
        assertEquals(listOf(setOf("a")), seen)
    }
}
