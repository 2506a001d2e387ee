package unnamed

/** How the artist screen lays out its releases: a list or a grid; key is the saved form. */
enum class DisplayMode(@JvmField val key: String) {
    List("list"),
    Grid("grid"),
}
