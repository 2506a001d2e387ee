package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One track's lyrics as OfflineLyricsStore keeps them on disk; OfflineLyricsRecordSerializer
 * writes and reads its four fields.
 */
class OfflineLyricsRecord(
    @JvmField val plainLyrics: String?,
    @JvmField val syncedLines: List<LyricsLineRecord>,
    @JvmField val instrumental: Boolean,
    @JvmField val source: String?,
) {
    /** The decoder's constructor: [seen] has a bit for each field read, and all four are required. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, plainLyrics: String?, syncedLines: List<LyricsLineRecord>?, instrumental: Boolean, source: String?) :
        this(plainLyrics, syncedLines.orEmpty(), instrumental, source) {
        if (seen and 15 != 15) throwMissingFieldException(seen, 15, OfflineLyricsRecordSerializer.INSTANCE.descriptor)
    }

    companion object {
        /** The serializers of the fields that have their own: the synced lines' list (index 1). */
        @JvmField
        val lazyChildSerializers: Array<Lazy<KSerializer<*>?>> = arrayOf(
            lazyOf(null),
            lazy { ListSerializer(LyricsLineRecord.serializer()) },
            lazyOf(null),
            lazyOf(null),
        )

        fun serializer(): KSerializer<OfflineLyricsRecord> = OfflineLyricsRecordSerializer.INSTANCE as KSerializer<OfflineLyricsRecord>
    }
}
