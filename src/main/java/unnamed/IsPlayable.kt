package unnamed

import kotlinx.serialization.json.Json

/** The stored disliked-tracks list (disliked_tracks_json) to and from its JSON. */
object IsPlayable {
    private val json = Json { ignoreUnknownKeys = true }

    /** The stored list; none for none or unreadable JSON. */
    @JvmStatic
    fun parseList(raw: String?): List<MemberItem> =
        raw?.let { runCatching { json.decodeFromString<List<MemberItem>>(it) }.getOrNull() } ?: emptyList()

    @JvmStatic
    fun toJson(items: List<MemberItem>): String = json.encodeToString(items)
}
