package unnamed

/**
 * The lyrics source the user prefers (setting "lyrics_provider"), by the label the setting stores.
 */
enum class LoadOptions(@JvmField val label: String) {
    Aoi("aoi"),
    Tidal("tidal"),
    Deezer("deezer"),
    Yandex("yandex"),
    Lrclib("lrclib"),
    Netease("netease");

    companion object {
        /** The sources in declaration order (Kotlin's entries) under the name the lyrics settings read them by. */
        @JvmField val ENTRIES = EnumEntries2(values())

        /** The source stored as [raw], ignoring case; a missing or unknown value is [Aoi]. */
        @JvmStatic
        fun parse(raw: String?): LoadOptions =
            entries.firstOrNull { it.label.equals(raw?.trim(), ignoreCase = true) } ?: Aoi
    }
}

/** Every lyrics source, the preferred one first and the others in their usual order. */
internal fun lyricsSources(preferred: LoadOptions): List<LoadOptions> =
    listOf(preferred) + LoadOptions.entries.filter { it != preferred }
