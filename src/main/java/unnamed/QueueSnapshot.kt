package unnamed

/**
 * A playlist screen's track order: the sort type, its direction, and the index the sort menu keeps
 * with it.
 */
data class QueueSnapshot(
    @JvmField val sortType: SortType = SortType.CUSTOM,
    @JvmField val direction: SortDirection = SortDirection.ASCENDING,
    @JvmField val sortIndex: Int = 0,
) {
    /** Whether the order is reversed (the sort menu's toggle and its selector's arrow). */
    fun isToggled(): Boolean = direction == SortDirection.DESCENDING
    fun isEnabled(): Boolean = isToggled()
}

enum class SortDirection { ASCENDING, DESCENDING }
