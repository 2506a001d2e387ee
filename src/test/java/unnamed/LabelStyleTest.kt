package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LabelStyleTest {
    private fun icon(name: String, endX: Float): LabelStyle {
        val builder = ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val path = PathBuilder().moveTo(9f, 16.17f).lineTo(endX, 12.7f).close()
        ImageVectorBuilder.addPath(builder, path.nodes, 0, SolidColor(Color2.BLACK), 1f, 2, 1f)
        return builder.build()
    }

    @Test
    fun iconsAreEqualByContentNotByTheirIds() {
        val a = icon("Rounded.Check", 5.53f)
        val b = icon("Rounded.Check", 5.53f)
        assertTrue(b.id > a.id)
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertEquals(ColorDefaults.value, a.mode)
        assertNotEquals(a, icon("Rounded.Check", 6f))
        assertNotEquals(a, icon("Rounded.Other", 5.53f))
    }
}
