package unnamed

/**
 * What the playlist detail pages keep between visits, by playlist id; DispatchLambda3 kind 4 empties
 * it when moving from one detail page to another. Nothing of the first commit tells what is put in.
 */
object PlaylistCache {
    @JvmField
    val items = HashMap<String, Any?>()
}
