package unnamed

/**
 * A saved filter of an import preview (parsePreviewFilter reads it back by name): every row, the
 * rows already in the target playlist, or the rows already in other playlists.
 */
enum class PreviewFilter {
    All,
    InTargetPlaylist,
    InOtherPlaylists,
}
