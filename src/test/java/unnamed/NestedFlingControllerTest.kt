package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The scrolling logic's axis and direction rules, through NestedFlingController's dispatch. */
class NestedFlingControllerTest {
    private val target = object : ScrollTarget {
        override fun canMoveForward() = true
        override fun canMoveBackward() = true
        override suspend fun runScroll(mode: DispatchMode, block: suspend (FlingScope) -> Unit) = block(DefaultScrollScope())
    }

    private fun controller(orientation: Mode, reversed: Boolean) = NestedFlingController(
        target, null, InertFlingConnection(), orientation, reversed, ScrollDispatchHolder(),
        object : ScrollHostNode() {}, object : ScrollConfig {},
    )

    @Test
    fun reversedScrollIsTakenAlongItsAxisInContentDirectionAndReportedBack() {
        val seen = ArrayList<Float>()
        val scope = object : FlingScope {
            override fun scrollBy(pixels: Float): Float {
                seen += pixels
                return pixels
            }
        }
        // Reversed, with available y=10 (and an x off the axis), the scope gets -10; consuming
        // -10 reports 10 on y and nothing on x.
        val consumed = controller(Mode.Vertical, true).dispatch(scope, TextUnitPacking.pack(3f, 10f), 1)
        assertEquals(listOf(-10f), seen)
        assertEquals(0f, Velocity.xOf(consumed), 0f)
        assertEquals(10f, Velocity.yOf(consumed), 0f)

        // The main axis counts only where it dominates: (3, -4) is vertical.
        assertEquals(-4f, controller(Mode.Vertical, false).extractMainAxis(TextUnitPacking.pack(3f, -4f)), 0f)
        assertEquals(0f, controller(Mode.Horizontal, false).extractMainAxis(TextUnitPacking.pack(3f, -4f)), 0f)
    }
}
