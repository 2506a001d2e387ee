/*
 * Checks that a cancel listener passes a cancel on to its owner once the owner's w0 holds a
 * dialog, and that a holder's view check passes for a panel with a view and throws
 * IllegalStateException for one without.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogCancelListenerTest {
    @Test
    fun theOwnerHearsOfTheCancelOnlyWhileItShowsADialog() {
        val cancelled = ArrayList<DialogInterface>()
        val owner = object : CancelOwner() {
            override fun onCancel(dialog: DialogInterface) {
                cancelled.add(dialog)
            }
        }
        val listener = DialogCancelListener(owner)
        // Neither w0 nor the argument holds a dialog yet, and the owner hears nothing.
        listener.onCancel(null)
        assertEquals(0, cancelled.size)
        val dialog = Dialog(RuntimeEnvironment.getApplication())
        owner.w0 = dialog
        // The owner receives the same dialog that was passed in.
        listener.onCancel(dialog)
        assertEquals(listOf<DialogInterface>(dialog), cancelled)
    }

    @Test
    fun aDialogPanelWithItsViewTakesItsViewOwnerAndOneWithoutFails() {
        val panel = DialogPanel()
        val owner = object : LifecycleHandle {}
        panel.view = android.view.View(RuntimeEnvironment.getApplication())
        ServiceHolder(panel).checkViewCreated(owner)
        panel.view = null
        assertEquals(IllegalStateException::class.java, runCatching { ServiceHolder(panel).checkViewCreated(owner) }.exceptionOrNull()?.javaClass)
    }
}

