/*
 * Defines the serializable shape of one new-release record: an id, a merge key and a title are
 * required, and the other metadata is optional.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable

/**
 * Because these fields have defaults, kotlinx.serialization can decode input that leaves them out,
 * giving null or an empty list instead.
 */
@Serializable
data class NewReleaseDto(
  val id: String,
  val mergeKey: String,
  val title: String,
  val artistName: String? = null,
  val albumTitle: String? = null,
  val releaseDate: String? = null,
  val coverUrl: String? = null,
  val providers: List<NewReleaseProviderDto> = emptyList(),
  val popularityScore: Int? = null,
  val genres: List<String> = emptyList()
)
