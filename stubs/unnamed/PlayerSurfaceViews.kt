// Stands in for the pieces of media3's PlayerView/compose surface merged into LambdaAdapter (media3 is
// not served): the shared map from a player to the TextureView it draws into, the listener that keeps
// an attached flag, and the listener that reports the view's new size to the player.
package unnamed

import android.view.TextureView
import android.view.View
import java.lang.ref.WeakReference
import androidx.compose.runtime.MutableState

/** The TextureView each player last drew into, weakly held; guarded by the map itself. */
object PlayerViews {
    @JvmField val views: HashMap<Any?, WeakReference<TextureView>> = HashMap()
}

/** Kind 1 keeps in [attached] whether the view is attached to a window. */
class AttachListener(@JvmField val attached: MutableState<Any?>, @JvmField val kind: Byte) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        attached.value = true
    }

    override fun onViewDetachedFromWindow(v: View) {
        attached.value = false
    }
}

/** Reports the view's size to the player after each layout that changes it. */
class PlayerLayoutListener(@JvmField val player: Any?) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            (player as? MediaPlayerCore)?.notifySurfaceSize(right - left, bottom - top)
        }
    }
}
