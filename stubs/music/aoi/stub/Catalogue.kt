package music.aoi.stub

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The backend stand-in's catalogue (part of the stand-in for the app's backend service), loaded
 * from src/main/resources/aoi-stub/catalogue.json: artists, albums, tracks, playlists of other
 * services that can be imported, and users that exist before anyone signs in (the shipped file holds
 * none; a test hands its own, the only way a user starts on a paid plan or in a family).
 */
@Serializable
data class Catalogue(
    val appVersion: AppRelease,
    val artists: List<Artist>,
    val albums: List<Album>,
    val tracks: List<Track>,
    val externalPlaylists: List<ExternalPlaylist> = emptyList(),
    val users: List<SeedUser> = emptyList(),
) {
    @Serializable
    data class AppRelease(val latest: String, val downloadUrl: String, val force: Boolean)

    @Serializable
    data class Artist(val id: String, val name: String, val genres: List<String> = emptyList())

    @Serializable
    data class Album(val id: String, val title: String, val artistId: String, val year: Int, val releaseDate: String)

    @Serializable
    data class Track(
        val id: String,
        val title: String,
        val albumId: String,
        val provider: String,
        val providerId: String,
        val isrc: String,
        val durationSeconds: Int,
        val explicit: Boolean = false,
        val plays: Int = 0,
        val lyrics: String? = null,
        /** The same recording on other providers: provider to its id there (a search naming one finds it; an untyped search links them). */
        val versions: Map<String, String> = emptyMap(),
    )

    @Serializable
    data class ExternalPlaylist(val url: String, val provider: String, val title: String, val tracks: List<SourceTrack>)

    @Serializable
    data class SourceTrack(val title: String, val artist: String)

    @Serializable
    data class SeedUser(
        val handle: String,
        val displayName: String,
        val plan: String = "free",
        val referralCode: String? = null,
        val familyInvites: List<String> = emptyList(),
    )

    fun album(id: String): Album = albums.first { it.id == id }
    fun artist(id: String): Artist = artists.first { it.id == id }
    fun artistOf(track: Track): Artist = artist(album(track.albumId).artistId)
    fun track(id: String): Track? = tracks.firstOrNull { it.id == id }

    companion object {
        fun load(): Catalogue {
            val text = Catalogue::class.java.getResourceAsStream("/aoi-stub/catalogue.json")!!
                .use { it.readBytes().toString(Charsets.UTF_8) }
            return Json { ignoreUnknownKeys = true }.decodeFromString(serializer(), text)
        }
    }
}
