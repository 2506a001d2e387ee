/*
 * Checks that a message's name field tracks its own presence and that the message reports itself
 * initialized.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigMessage2Test {
    @Test
    fun setNameMarksTheNamePresent() {
        val message = ConfigMessage2()
        assertFalse(message.hasName())
        message.setName("main")
        assertTrue(message.hasName())
        assertEquals("main", message.name)
        // Setting the name leaves the sub-message's presence flag unset, so presence is kept per
        // field.
        assertFalse(message.hasSubMessage())
    }

    @Test
    fun memoizedInitializationStateIsInitialized() {
        // Operation 1 is GET_MEMOIZED_IS_INITIALIZED, which the runtime unboxes as a byte.
        assertEquals(1.toByte(), ConfigMessage2().dynamicMethod(1))
    }
}
