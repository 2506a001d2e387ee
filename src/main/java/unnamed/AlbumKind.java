package unnamed;

/** What a cover image shows; its placeholder follows the kind. */
public enum AlbumKind {
    Album,
    Track
}
