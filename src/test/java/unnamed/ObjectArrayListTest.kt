/*
 * Checks that EmptyProtoList.EMPTY refuses changes, and that a mutable copy of it grows past
 * twelve items, inserts with a shift, removes by index and reports a bad index.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObjectArrayListTest {
    @Test
    fun emptyListIsFrozenAndItsCopyGrowsAndShifts() {
        val empty = EmptyProtoList.EMPTY
        assertTrue(runCatching { empty.add("x") }.exceptionOrNull() is UnsupportedOperationException)

        // A message's repeated field copies the frozen list before its first change.
        val list = empty.mutableCopyWithCapacity(0)
        (1..12).forEach { list.add("e$it") }
        // Inserting at 1 shifts e2 through e12 one place right, leaving 13 items.
        list.add(1, "inserted")
        assertEquals(13, list.size)
        assertEquals(listOf("e1", "inserted", "e2"), list.subList(0, 3))
        // Index 12 now holds e12, the last item. Removing it leaves 12 items, so index 12 is out
        // of range on the next get.
        assertEquals("e12", list.removeAt(12))

        val error = runCatching { list.get(12) }.exceptionOrNull()
        assertEquals("Index:12, Size:12", error!!.message)
        assertTrue(runCatching { (list as ObjectArrayList).e(3) }.exceptionOrNull() is IllegalArgumentException)
    }
}
