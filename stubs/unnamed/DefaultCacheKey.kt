// Stands in for media3's CacheKeyFactory.DEFAULT (androidx.media3.datasource.cache, not served): the
// cache key of a request is its own key when it has one, else its URI (TextFormatter.DEFAULT).
package unnamed

class DefaultCacheKey : TextFormatter {
    override fun format(linearTrack: DataSpec): String = linearTrack.h ?: linearTrack.a.toString()
}
