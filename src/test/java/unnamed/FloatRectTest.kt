/*
 * Checks float rectangle overlap, intersection, hashing and printing, and one horizontal bias
 * alignment.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FloatRectTest {
    @Test
    fun touchingRectsDoNotOverlapAndPrintRounded() {
        val a = FloatRect(0f, 0f, 10f, 10f)
        // Edges do not count: sharing only the line x = 10 is no overlap, and the intersection has
        // no area.
        assertFalse(a.overlaps(FloatRect(10f, 0f, 20f, 10f)))
        assertTrue(a.overlaps(FloatRect(9.5f, 9.5f, 20f, 20f)))
        assertTrue(a.intersect(FloatRect(10f, 0f, 20f, 10f)).isEmpty)
        assertEquals(FloatRect(0f, 0f, 10f, 10f).hashCode(), a.hashCode())
        // Values print with one decimal, so 1.26 shows as 1.3.
        assertEquals("Rect.fromLTRB(0.0, 1.3, 10.0, 2.5)", FloatRect(0f, 1.26f, 10f, 2.5f).toString())
        // The bias places the start of the span only: span 100 at bias 0.5 gives 75.
        assertEquals(75, HorizontalBias(0.5f).align(0, 100, LayoutDirection.Ltr))
    }
}
