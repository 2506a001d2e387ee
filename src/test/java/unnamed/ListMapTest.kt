/*
 * Checks that ListMap, backed by a LinkedHashMap with an ArrayListFactory cache, keeps several
 * values per key and flattens all of them through values().
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListMapTest {
    @Test
    fun valuesAreTheStoredValues() {
        val multimap = ListMap(LinkedHashMap<Any?, Any?>())
        multimap.cache = ArrayListFactory()
        multimap.put("a", 1)
        multimap.put("a", 2)
        multimap.put("b", 3)
        // Two values under "a" and then one under "b" come out as [1, 2, 3], in key order and then
        // in insertion order within each key.
        assertEquals(listOf(1, 2, 3), multimap.values().toList())
        assertTrue(multimap.values().contains(2))
    }
}
