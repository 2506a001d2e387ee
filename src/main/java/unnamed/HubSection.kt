package unnamed

/** The sections of the settings hub, kept as their names in the screen state: the Hub and the pages it opens. */
enum class HubSection {
    Hub,
    Equalizer,
    Quality,
    Source,
}
