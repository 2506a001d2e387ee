package unnamed

/**
 * A stream or download quality. code is the number stored in the settings (missing means 1,
 * High), label the name shown, apiValue the quality the backend's audio URLs take (the tiers of
 * UserTrackQualityKt), description the format shown when a stream names no quality of its own.
 */
enum class AudioQuality(
    @JvmField val code: Byte,
    @JvmField val label: String,
    @JvmField val apiValue: String,
    @JvmField val description: String,
) {
    DataSaver(0, "Низкое", "economy", "HE-AAC • 96–192 kbps"),
    High(1, "Высокое", "high", "AAC • 256–320 kbps"),
    Lossless(2, "Lossless", "lossless", "FLAC • 16-bit / 44.1 kHz"),
    HiRes(3, "Hi-Res", "hires", "FLAC • 24-bit / 96 kHz"),
}
