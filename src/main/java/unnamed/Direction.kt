package unnamed

/** Which platforms a track row lists: every supported platform, or only the ones the row names. */
enum class Direction { SupportedPlatforms, ListedOnly }
