package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ConstantContextElementTest {
    @Test
    fun durationScaleIsFoundInACoroutineAndReplacedOrRemovedByItsKey() {
        // A coroutine sees the scale its context was given; a later scale of the same key replaces it.
        val scale = runBlocking(ConstantContextElement.ONE + ConstantContextElement.ZERO) {
            coroutineContext[CoroutineElement.KEY]!!.floatValue()
        }
        assertEquals(0.0f, scale)
        assertSame(EmptyCoroutineContext, ConstantContextElement.ONE.minusKey(CoroutineElement.KEY))
        assertSame(ConstantContextElement.ONE, ConstantContextElement.ONE.minusKey(AppTheme.interceptorKey))
    }
}
