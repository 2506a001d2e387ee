package unnamed

/** A snapshot loaded from the backend and kept, with the time it was fetched ([fetchedAt], epoch ms): runBackendSync reloads one older than five minutes. */
class CachedSnapshot(@JvmField val fetchedAt: Long)
