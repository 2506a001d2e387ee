// Stands in for Compose Foundation's LazyLayoutPinnedItemList (not served for Android): a lazy list's items
// kept composed while out of view. The stand-in tree composes every item of a list, so none is pinned here.
package unnamed

class PinnedItemList : ArrayList<Any?>()
