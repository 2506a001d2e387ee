/*
 * Checks line splitting on CRLF, CR and LF, including the empty last line, the placement of three
 * sized children, and the text form of a failure value.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class LinesAndPlacementTest {
    @Test
    fun linesSplitOnEachKindOfBreakAndKeepTheEmptyLastOne() {
        val lines = LineIterator("a\r\nb\rc\n").asSequence().toList()
        assertEquals(listOf("a", "b", "c", ""), lines)
    }

    @Test
    fun theStartChildIsCentredAndTheOthersGoWhereTheyAreAsked() {
        val start = IntSize(20, 10)
        val center = IntSize(5, 5)
        val end = IntSize(5, 5)
        // The 20×10 start child in a 100×50 box is centred at (100−20)/2 = 40 and (50−10)/2 = 20,
        // while the others go to the offsets given.
        PlaceablesPlacer(start, center, 7, 8, end, 90, 45, 100, 50).invoke(object : Density2() {})
        assertEquals(listOf(40, 20, 7, 8, 90, 45), listOf(start.placedX, start.placedY, center.placedX, center.placedY, end.placedX, end.placedY))
        assertEquals("Failed(reason=timeout)", Failure("timeout").toString())
    }
}
