package unnamed

/** A new release opened from its push; the optional fields are null when the push left them blank. */
data class NewReleaseTarget(
    val releaseId: String,
    val artistName: String?,
    val albumTitle: String,
    val coverUrl: String?,
    val provider: String?,
    val providerId: String?,
)
