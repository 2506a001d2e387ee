// Stands in for androidx.customview.poolingcontainer's PoolingContainerListenerHolder (not served):
// the listeners a view keeps, in its tag, for when its pooling container releases it
// (Retries.getContainerListenerHolder finds it), and PoolingContainerListener (ContainerListener),
// one such listener; a compose view's dispose strategy removes its own on detach (ActionRunner3).
package unnamed

class PoolingListenerHolder {
    @JvmField val listeners = ArrayList<ContainerListener>()
}

fun interface ContainerListener {
    fun onRelease()
}
