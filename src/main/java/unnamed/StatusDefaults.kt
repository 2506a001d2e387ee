package unnamed

/** Starting values of a screen's status states. */
object StatusDefaults {
    /** No track ids marked: the set a selection status starts from and returns to. */
    @JvmField val initialStatus: Set<String> = emptySet()
}
