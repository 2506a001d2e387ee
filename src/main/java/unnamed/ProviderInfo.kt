package unnamed

/** A provider offered with a plan (MainScreenContent's plan selector reads its id, name and description). */
class ProviderInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val description: String,
)
