package unnamed

/** Where an import puts the tracks it brings in: a new playlist, the favourites, or an existing playlist. */
enum class ImportMode {
    NewPlaylist,
    Favorites,
    Existing,
}
