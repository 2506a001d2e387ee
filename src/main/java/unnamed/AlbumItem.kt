package unnamed

import kotlinx.serialization.Serializable

/**
 * One entry of the search history (search_history: a JSON list, newest first, at most five, an
 * entry with the same name replacing the older one; AppActionCoroutine2 kind 5 writes it). Only its
 * name is read.
 */
@Serializable
data class AlbumItem(@JvmField val name: String)
