package unnamed

/**
 * A playlist screen's track order: the sort type, its direction, and the index the sort menu keeps
 * with it.
 */
data class QueueSnapshot(
    @JvmField val sortType: SortType = SortType.CUSTOM,
    @JvmField val direction: SortDirection = SortDirection.ASCENDING,
    @JvmField val sortIndex: Int = 0,
)

enum class SortDirection { ASCENDING, DESCENDING }
