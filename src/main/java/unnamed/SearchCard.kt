package unnamed

import music.aoi.shared.api.SearchItem

/** A search result card's state (ScreenContentLambda6's card; ValueConverter keys it by its item): the item it shows. */
class SearchCard(@JvmField val item: SearchItem)
