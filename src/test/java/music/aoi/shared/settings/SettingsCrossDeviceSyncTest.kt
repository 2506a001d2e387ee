package music.aoi.shared.settings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsCrossDeviceSyncTest {
    @Test
    fun turningSyncOnAndOffMovesKeysBetweenScopes() {
        val local = linkedMapOf<String, Any>(
            "android_theme" to "dark",
            "desktop_theme" to "light",
            "android_lyrics_active_line_font_size_sp" to 22,
            "search_visibility" to "friends",
        )
        // On: this platform's values become the shared ones, the other platform's are dropped,
        // and always-scoped keys keep their prefix.
        assertEquals(
            mapOf(
                "cross_device_settings_sync" to true,
                "theme" to "dark",
                "android_lyrics_active_line_font_size_sp" to 22,
                "search_visibility" to "friends",
            ),
            SettingsCrossDeviceSyncKt.migratePlatformToShared(local, "android"),
        )
        // Off: a shared base key is copied under both platforms.
        val split = SettingsCrossDeviceSyncKt.migrateSharedToBothPlatforms(mapOf("theme" to "dark", "search_visibility" to "all"))
        assertEquals(mapOf("cross_device_settings_sync" to false, "android_theme" to "dark", "desktop_theme" to "dark", "search_visibility" to "all"), split)
        // A patch written while sync is off goes to this platform's keys, the flag last.
        assertEquals(
            listOf("android_theme" to "light", "search_visibility" to "all", "cross_device_settings_sync" to false),
            SettingsCrossDeviceSyncKt.remapSettingsPatch(linkedMapOf("theme" to "light", "search_visibility" to "all"), "android", false).toList(),
        )
    }

    @Test
    fun remoteAccountSettingsReadOnlyListedKeys() {
        // An absent or unreadable flag means sync on; a listed " false " means off.
        assertTrue(SettingsCrossDeviceSyncKt.parseCrossDeviceSettingsSync(mapOf("cross_device_settings_sync" to "maybe"), setOf("cross_device_settings_sync")))
        val remote = SettingsCrossDeviceSyncKt.readRemoteAccountSettings(
            mapOf("cross_device_settings_sync" to " false ", "search_visibility" to " friends "),
            setOf("cross_device_settings_sync"),
        )
        assertFalse(remote.crossDeviceSettingsSync)
        assertNull(remote.searchVisibility)
        assertTrue(SettingsCrossDeviceSyncKt.accountSettingsDifferFromLocal(remote, true, "all"))
        assertFalse(SettingsCrossDeviceSyncKt.accountSettingsDifferFromLocal(remote, false, "all"))
    }
}
