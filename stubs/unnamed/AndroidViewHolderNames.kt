// Stands in for Compose UI's Android view interop (not served for Android) as an AndroidView's
// holder lambdas (ViewLambda) reach it: the holder view of a composed Android view (HostViewLayout,
// AndroidViewHolder: its pointer-event callback) and the owner's AndroidViewsHandler, the view group
// that keeps each holder with its layout node both ways (AutofillView.getAndroidViewsHandler$ui).
package unnamed

import android.content.Context
import android.view.ViewGroup

open class HostViewLayout(context: Context) : ViewGroup(context) {
    /** The callback pointer events are handed to (set by ViewLambda kind 0). */
    @JvmField var eventCallback: Function1<*, *>? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class AndroidViewsHandler(context: Context) : ViewGroup(context) {
    val holderToLayoutNode = HashMap<HostViewLayout, LayoutTreeNode>()
    val layoutNodeToHolder = HashMap<LayoutTreeNode, HostViewLayout>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
