package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ColorValuesTest {
    @Test
    fun coloursCompareByTheirBitsAndCopyKeepsWhatIsPassedAs16() {
        val set = ColorSet(1L shl 32, 2L shl 32, 3L shl 32, 4L shl 32)
        val copy = set.copy(16, 9L shl 32, 16, 16)
        assertEquals(ColorSet(1L shl 32, 9L shl 32, 3L shl 32, 4L shl 32), copy)
        assertNotEquals(set, copy)
        assertEquals(set.hashCode(), set.copy(16, 16, 16, 16).hashCode())

        val scheme = ColorScheme2(1, 2, 3, 4, 5, 6)
        assertEquals(scheme, ColorScheme2(1, 2, 3, 4, 5, 6))
        assertEquals(scheme.hashCode(), ColorScheme2(1, 2, 3, 4, 5, 6).hashCode())
        assertFalse(scheme == ColorScheme2(1, 2, 3, 4, 5, -6))

        val density = object : DensityConverter {
            override fun getDensity() = 2f
            override fun getFontScale() = 1f
        }
        val insets = EdgeInsets(1f, 2f, 3f, 4f)
        assertEquals(ScopeKey(null, density, 7L, insets), ScopeKey(null, density, 7L, EdgeInsets(1f, 2f, 3f, 4f)))
        assertNotEquals(ScopeKey(null, density, 7L, insets), ScopeKey(null, density, 8L, insets))
    }
}
