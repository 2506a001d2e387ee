package unnamed

/**
 * The holder RemovedIdCache reports to: the ids it evicted for space, in order (worked out from
 * RemovedIdCache; nothing else of it is told).
 */
class CacheOwner {
    @JvmField var evictedKeys: ArrayList<Int>? = ArrayList()
}

/** A value RemovedIdCache keeps under an id (its fields are not told). */
class CachedItem
