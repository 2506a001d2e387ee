package unnamed

/**
 * The signed-in user's subscription as the screens share it; the root screen makes the one it hands
 * down. Its members come with the files that call them (the subscription syncs, still left out).
 */
class SubscriptionState {
    /** The callback a screen's effect puts here while it is on (LambdaDispatcher3 kind 8; Disposable2 takes it back). */
    @JvmField var callback: Function0<*>? = null
}
