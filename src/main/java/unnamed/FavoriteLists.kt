package unnamed

/**
 * The favorite lists PendingSearchClearer reads when it clears a pending favorite: the lists as they
 * are held; nothing but that read names it, so it only keeps them.
 */
object FavoriteLists {
    val items: MutableList<Any?> = mutableListOf()
}
