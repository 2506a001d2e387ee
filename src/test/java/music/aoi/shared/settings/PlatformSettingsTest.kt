/*
 * Tests how PlatformSettings resolves stored keys. Some keys, such as search_visibility, are never
 * prefixed, the playback volume is prefixed even with sync on, and others such as theme are
 * prefixed only while sync is off. Reads trim the stored text and clamp it to the range: " 99 "
 * becomes 99 and then 40.
 */
package music.aoi.shared.settings

import music.aoi.shared.settings.PlatformSettings.ANDROID
import music.aoi.shared.settings.PlatformSettings.Key.PLAYBACK_VOLUME
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PlatformSettingsTest {
    @Test
    fun keysAreScopedByPlatformAndSync() {
        assertEquals("search_visibility", PlatformSettings.resolveKey(ANDROID, "search_visibility", false))
        assertEquals("android_playback_volume", PlatformSettings.resolveKey(ANDROID, PLAYBACK_VOLUME, true))
        assertEquals("android_theme", PlatformSettings.resolveKey(ANDROID, "theme", false))
        assertEquals("theme", PlatformSettings.resolveKey(ANDROID, "theme", true))
    }

    @Test
    fun readsFallBackAndClamp() {
        val values = mapOf("playback_volume" to " 99 ", "desktop_player_show_lyrics" to "1")
        // the bare key stands in for the scoped one, and the value is clamped
        assertEquals(40, PlatformSettings.readInt(values, values.keys, ANDROID, PLAYBACK_VOLUME, 20, 10..40))
        // the other platform's own value is never borrowed
        assertNull(PlatformSettings.readString(values, values.keys, ANDROID, PlatformSettings.Key.PLAYER_SHOW_LYRICS, "0"))
        // A value of 3 is raised to the range's low end of 10 and stored under the prefixed key.
        assertEquals("android_playback_volume" to 10, PlatformSettings.patchEntry(ANDROID, PLAYBACK_VOLUME, 3, 10..40))
    }
}
