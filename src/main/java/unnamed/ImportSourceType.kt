package unnamed

/**
 * Where imported tracks go, in this order (ImportPreviewScreen2 switches on the ordinal): a new
 * playlist, Favorites, or an existing playlist.
 */
enum class ImportSourceType {
    NewPlaylist,
    Favorites,
    Existing,
}
