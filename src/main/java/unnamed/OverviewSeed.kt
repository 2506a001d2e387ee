package unnamed

/** What the "all" search's overview is built around: the best artist group or the best track group of the quick results. */
sealed class OverviewSeed

class ArtistSeed(@JvmField val match: EntityGroup) : OverviewSeed()

class TrackSeed(@JvmField val match: RawSearchGroup) : OverviewSeed()

/** The order the quick artist groups come in before scoring: their position in the backend's answer (the group's score). */
val quickArtistComparator: Comparator<EntityGroup> = compareBy { it.score }

