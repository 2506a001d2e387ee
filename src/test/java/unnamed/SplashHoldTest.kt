/*
 * Checks that ChannelHolder2 puts a pre-draw hold on the activity's content view. The hold cancels
 * drawing while the callback's isPending is true and removes itself once it returns false.
 */
package unnamed

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashHoldTest {
    @Test
    fun splashHoldsDrawingUntilTheConditionClears() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Counts isPending calls, so the test can show that the hold stops asking once the
        // condition has cleared.
        var asks = 0
        var pending = true
        ChannelHolder2(activity).setCallback(object : PlayerController {
            override fun isPending(): Boolean { asks++; return pending }
        })
        val observer = activity.findViewById<android.view.View>(android.R.id.content)!!.viewTreeObserver
        // dispatchOnPreDraw answers whether the draw is cancelled
        assertTrue(observer.dispatchOnPreDraw())
        pending = false
        assertFalse(observer.dispatchOnPreDraw())
        // once the condition has cleared, the hold is removed and no longer asked
        assertFalse(observer.dispatchOnPreDraw())
        // Three pre-draw passes but only two asks: true, then false, then none, because the
        // listener is gone.
        assertEquals(2, asks)
    }
}
