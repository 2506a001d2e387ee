// Stands in for androidx.customview.poolingcontainer's PoolingContainerListenerHolder (not served):
// the listeners a view keeps, in its tag, for when its pooling container releases it. No member is called.
package unnamed

class PoolingListenerHolder
