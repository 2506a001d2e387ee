// Stands in for Compose UI text's TypefaceRequestCache (not served for Android) as TaskLambda2 kind
// 18 keeps a resolved typeface in it: a lock and a cache of at most 16 results by request.
package unnamed

class TypefaceRequestCache {
    @JvmField val lock = SentinelLock()
    @JvmField val cache = BoundedCache(16, 1)
}
