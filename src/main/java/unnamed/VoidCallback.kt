package unnamed

/** A step run with no value (PlaybackController.onSubscriptionExpired). */
fun interface VoidCallback {
    fun invoke()
}
