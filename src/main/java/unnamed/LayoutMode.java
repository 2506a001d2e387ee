package unnamed;

/** How the library shows its playlists: a list, or a grid of covers. */
public enum LayoutMode {
    List,
    Grid
}
