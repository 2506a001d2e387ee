/*
 * Checks that the shared byte-array comparator compares bytes as unsigned values and sorts an
 * array before any longer array it is a prefix of.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ComparatorHolderTest {
    @Test
    fun byteArraysSortUnsignedWithPrefixesFirst() {
        // Signed -128 and -1 are 128 and 255 unsigned, so both follow 127, and -1 comes last.
        val arrays = listOf(byteArrayOf(-1), byteArrayOf(1, 0), byteArrayOf(-128), byteArrayOf(1), byteArrayOf(127), byteArrayOf())
        @Suppress("UNCHECKED_CAST")
        val sorted = arrays.sortedWith(ComparatorHolder.comparator as Comparator<ByteArray>)
        assertEquals("[] [1] [1, 0] [127] [-128] [-1]", sorted.joinToString(" ") { it.contentToString() })
    }
}
