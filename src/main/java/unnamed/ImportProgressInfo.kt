package unnamed

/**
 * Progress of one import job as its card shows it (ImportJobCard builds it, ImportStatusContent2
 * reads it): the done fraction 0..1, and the processed and total track counts it came from.
 */
class ImportProgressInfo(
    @JvmField val progress: Float,
    @JvmField val processed: Int,
    @JvmField val total: Int,
)
