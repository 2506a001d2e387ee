// Stands in for Paging's viewport-hint rule (androidx.paging, not served for Android) under the name
// the lowered code uses: whether a hint (SourceItem) replaces the one a side (prepend or append)
// holds. SourceItem carries nothing to compare by, so the plainest rule is taken: a side takes the
// hint when it holds none or holds another.
package unnamed

object PagingBoundaries {
    @JvmStatic
    fun shouldUpdate(hint: SourceItem, current: SourceItem?, loadType: LoadType): Boolean =
        current == null || current != hint
}
