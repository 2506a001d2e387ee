package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemListMessageTest {
    @Test
    fun memoizedInitializationStateIsInitialized() {
        // Operation 1 is GET_MEMOIZED_IS_INITIALIZED, which the runtime unboxes as a byte.
        assertEquals(1.toByte(), ItemListMessage.getDefaultInstance().dynamicMethod(1))
    }
}
