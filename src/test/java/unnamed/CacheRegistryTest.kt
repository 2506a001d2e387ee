/*
 * Checks that clearing the shared cache removes every entry and raises its generation counter by
 * exactly one.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheRegistryTest {
    @Test
    fun clearCacheEmptiesTheMapAndBumpsTheGeneration() {
        @Suppress("UNCHECKED_CAST")
        (CacheRegistry.CACHE as MutableMap<Any?, Any?>)["cover"] = "bitmap"
        val before = CacheRegistry.generation.getIntValue()
        CacheRegistry.clearCache()
        assertTrue(CacheRegistry.CACHE.isEmpty())
        assertEquals(before + 1, CacheRegistry.generation.getIntValue())
    }
}
