package unnamed

/**
 * The adaptive quality step on a mobile network (PlayerListener lowers it on a stall, at most once a
 * minute): the step, when it last changed, and the bandwidth sample begun since.
 */
object AdaptiveQualityState {
    @JvmField var quality: AudioQuality? = null
    @JvmField var lastChangeMs: Long = 0L
    @JvmField var sampleStartMs: Long = 0L
    @JvmField var sampleTotal: Long = 0L
}
