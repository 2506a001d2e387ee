package unnamed

/**
 * What the transfer sheet offers (TransferTracksLoader): the tracks to transfer and the sheet's
 * title. Worked out from its caller.
 */
data class PlaylistHolder<T>(@JvmField val data: T, @JvmField val title: String) {
    /** The tracks under the name the transfer to a new playlist reads them by (MultiTaskCoroutine2). */
    val tracks: T get() = data
}
