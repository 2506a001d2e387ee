/*
 * Saves the chosen text style through the repository's updatePlaylist and then returns the
 * requested fontFamily.
 */
package unnamed

class TextStyleLoader(
    val fontRepository: LibraryStore,
    val fontFamily: String,
    val useSourceFamily: Boolean,
    val fontSource: PlaylistEntry,
    val defaultFamily: String,
    val fontStyle: String,
    val fontWeight: Float,
    val fontSize: Float,
    val hasPreset: Boolean,
    val fallbackTag: String,
    val presetState: ObservableValue<Any?>
) {

    suspend fun load(): String {
        val family = if (useSourceFamily) fontSource.title else defaultFamily
        // When hasPreset is true, null is passed and presetState is not read.
        val presetValue = if (!hasPreset) (presetState.value as Boolean) else null
        fontRepository.updatePlaylist(fontFamily, family, fontStyle, fontWeight, fontSize, presetValue, fallbackTag)
        return fontFamily
    }
}
