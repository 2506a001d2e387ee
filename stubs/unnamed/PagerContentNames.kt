// Stands in for Compose Foundation's pager content (not served for Android) under the names the
// lowered code uses (DispatchLambda4 kind 13 builds it on each read): ItemContent holds the page
// composable (ItemKeys), the key of each page and the page count.
package unnamed

interface ItemKeys

class ItemContent(
    @JvmField val content: ItemKeys,
    @JvmField val key: (Any?) -> Any?,
    @JvmField val count: Int,
)
