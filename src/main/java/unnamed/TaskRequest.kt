package unnamed

/** The app update's download in progress: the version being fetched and how far, in percent. */
data class TaskRequest(@JvmField val version: String, @JvmField val percent: Int) : LoadState
