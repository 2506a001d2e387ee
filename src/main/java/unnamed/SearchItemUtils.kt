package unnamed

import music.aoi.shared.api.SearchItem

object SearchItemUtils {
    /** The platforms a search result is on: its own list, then those of its platform links, each once in that order. */
    @JvmStatic
    fun collectPlatforms(item: SearchItem): List<String> =
        (item.platforms + item.platformLinks.map { it.platform }).distinct()
}
