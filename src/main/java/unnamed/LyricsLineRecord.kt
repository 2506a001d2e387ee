package unnamed

import kotlinx.serialization.Serializable

/** One synced line as OfflineLyricsRecord stores it: its start in ms, its text, its translation. */
@Serializable
class LyricsLineRecord(
    @JvmField val time: Long,
    @JvmField val text: String,
    @JvmField val translation: String? = null,
)
