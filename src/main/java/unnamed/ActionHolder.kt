package unnamed

/**
 * Stands in for the holder of an optional action that MultiTaskFunction kind 4 runs (a snapshot
 * observer's owner scope and its on-change action, a LambdaDispatcher2): it keeps the action; none
 * is set until its owner sets one.
 */
class ActionHolder {
    @JvmField var action: LambdaDispatcher2? = null
}
