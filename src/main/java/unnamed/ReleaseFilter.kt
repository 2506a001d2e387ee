package unnamed

/** Which of an artist's or a search's releases a list shows: the albums (as a grid) or the tracks. */
enum class ReleaseFilter { Albums, Tracks }
