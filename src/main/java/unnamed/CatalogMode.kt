package unnamed

/**
 * What an artist's catalogue lists: its releases (albums and singles, each opening its tracks) or
 * all its tracks in one list. The option row shows one chip per entry, with its label.
 */
enum class CatalogMode(@JvmField val label: String) {
    Releases("Релизы"),
    AllTracks("Все треки"),
}
