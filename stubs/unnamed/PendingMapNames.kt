// Stands in for androidx.collection's IntObjectMap as PendingRequestCanceller walks it (served, but
// its key, value and metadata arrays are internal under other names): ObjectTable the map's arrays
// (hashes its int keys, buckets its values, controls its metadata groups), PendingMap its mutable
// form, EmptyMaps.EMPTY emptyIntObjectMap(); BaseCanceller the base whose cancelAll it overrides.
package unnamed

open class ObjectTable {
    @JvmField var hashes: IntArray = IntArray(0)
    @JvmField var buckets: Array<Any?> = arrayOfNulls(0)

    /** One sentinel group and its padding: no slot is occupied. */
    @JvmField var controls: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}

class PendingMap : ObjectTable()

object EmptyMaps {
    @JvmField val EMPTY = PendingMap()
}

abstract class BaseCanceller {
    abstract fun cancelAll()
}
