/*
 * This test writes raw playback preferences into the DataStore and then reads them back through
 * playbackStore. It checks the config derived from them. The quality, crossfade, gapless,
 * equalizer and platform values all come from that one edit.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaybackSettingsFlowTest {
    private val manager = AuthSessionManager(RuntimeEnvironment.getApplication())

    @Test
    fun playbackSettingsAreReadFromTheStoreThroughSettingsFlow() = runBlocking {
        // The per-network quality keys are removed, so both the Wi-Fi and the mobile-data quality
        // come from the base code alone.
        manager.dataStore.edit {
            it.remove(PreferenceKeys.audioWifiQuality)
            it.remove(PreferenceKeys.audioCellularQuality)
            it[PreferenceKeys.audioQuality] = 0
            it[PreferenceKeys.audioCrossfade] = true
            it[PreferenceKeys.audioCrossfadeDurationMs] = 20_000
            it[PreferenceKeys.audioGapless] = true
            it[PreferenceKeys.audioEqualizerPreset] = 6
            it[PreferenceKeys.audioEqualizerBands] = AuthSessionManager.serializeEqBands(listOf(7, 3, 0, -2, -3))
            it[PreferenceKeys.audioTidalPlaybackPlatform] = 2
        }
        val config = manager.playbackStore.first()
        // A base code of 0 gives High on Wi-Fi and DataSaver on mobile data.
        assertEquals(AudioQuality.High, config.preferredWifi)
        assertEquals(AudioQuality.DataSaver, config.preferredCellular)
        // The stored 20 000 ms comes back as 12 000 in the config. Gapless was stored as true and
        // reads as false.
        assertEquals(12_000, config.crossfadeDurationMs)
        assertFalse(config.gaplessPlayback)
        assertEquals(ProtocolType.Preset6, config.equalizerPreset)
        // The bands were stored in their serialized form and come back as the same five values.
        assertEquals(listOf(7, 3, 0, -2, -3), config.equalizerBands)
        assertEquals(CacheMode.Spotify, config.streamCachePolicy)
    }
}
