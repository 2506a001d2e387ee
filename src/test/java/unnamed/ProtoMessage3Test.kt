/*
 * Checks that a new ProtoMessage3 has no items and that one addItems plus an addAllItems of two
 * gives 3. It also checks that EmptyProtoList.EMPTY stays at size 0 and that newBuilder returns a
 * ProtoBuilder.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProtoMessage3Test {
    @Test
    fun repeatedFieldCopiesTheSharedEmptyListOnFirstChange() {
        val first = ProtoMessage3.newBuilder()
        val second = ProtoMessage3()
        val child = ProtoMessage3()
        second.addItems(child)
        second.addAllItems(arrayListOf(child, child))
        assertEquals(3, second.itemsCount)
        assertEquals(0, ProtoMessage3().itemsCount)
        assertEquals(0, EmptyProtoList.EMPTY.size)
        assertEquals(ProtoBuilder::class.java, first.javaClass)
    }
}
