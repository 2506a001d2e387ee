package unnamed

/**
 * TransformingFlow kind 1's steps over the stored tracks, worked out from its kind 0 (a list of
 * tracks kept to those under a key): the predicate keeps the tracks under [key] (its
 * SetupLambda(key, 4) meant this, not the list panel), and toSetItem gives a track's id.
 */
class PlaylistKeyFilter(private val key: String, @Suppress("unused") private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = (value as TrackItem).key == key
}

object ValueMappers {
    @JvmField
    val toSetItem: (Any?) -> Any? = { (it as TrackItem).id }
}
