/*
 * Converts settings maps between a shared layout and a per-platform layout, where per-platform
 * keys carry an "android_" or "desktop_" prefix. migratePlatformToShared folds one platform's
 * scoped keys into plain keys and sets the sync flag true. migrateSharedToBothPlatforms copies
 * shared base keys to both platforms and sets it false. readRemoteAccountSettings and
 * accountSettingsDifferFromLocal read the server's flag and search visibility and compare them
 * with local values. remapSettingsPatch rewrites outgoing patch keys to match the current mode.
 * All of them pass keys in PlatformSettings' ACCOUNT_KEYS through unchanged.
 */
package music.aoi.shared.settings;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import unnamed.MapUtils;
import unnamed.StringUtils;
import unnamed.StringsUtils;

public final class SettingsCrossDeviceSyncKt {

    public static final Map<String, Object> migratePlatformToShared(Map<String, ? extends Object> map, String str) {
        Map map2;
        // With str "android", "android_theme" becomes "theme" unless "theme" is always
        // platform-scoped, "desktop_theme" is dropped, and an unprefixed "volume" is copied.
        String strConcat = str.concat("_");
        map2 = new LinkedHashMap();
        map2.put("cross_device_settings_sync", Boolean.TRUE);
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (PlatformSettings.INSTANCE.getACCOUNT_KEYS().contains(key)) {
                map2.put(key, value);
            } else if (StringsUtils.startsWith(key, strConcat, false)) {
                String strRemovePrefix = StringUtils.removePrefix(key, strConcat);
                if (PlatformSettings.INSTANCE.getALWAYS_PLATFORM_SCOPED_KEYS().contains(strRemovePrefix)) {
                    map2.put(key, value);
                } else {
                    // If both the plain and the scoped form of a key exist, whichever comes later
                    // in the input's iteration order wins.
                    map2.put(strRemovePrefix, value);
                }
            } else if (!StringsUtils.startsWith(key, "android_", false) && !StringsUtils.startsWith(key, "desktop_", false)) {
                map2.put(key, value);
            }
        }
        return map2;
    }

    // Defaults to true when the flag is absent or not a valid boolean.
    public static final boolean parseCrossDeviceSettingsSync(Map<String, String> map, Set<String> set) {
        String str;
        Boolean parsed;
        // Presence is judged by set, not map: a value whose key is absent from set is ignored.
        // Only a trimmed value that parses to false gives false.
        return !set.contains("cross_device_settings_sync") || (str = map.get("cross_device_settings_sync")) == null || (parsed = StringUtils.toBooleanOrNull(StringUtils.trim(str).toString())) == null || parsed.booleanValue();
    }

    public static final RemoteAccountSettings readRemoteAccountSettings(Map<String, String> map, Set<String> set) {
        String str;
        String strTrim;
        boolean zParseCrossDeviceSettingsSync = parseCrossDeviceSettingsSync(map, set);
        String str2 = map.get("search_visibility");
        // Search visibility counts only when set also lists the key; otherwise it stays null.
        if (str2 != null && (strTrim = StringUtils.trim(str2).toString()) != null && set.contains("search_visibility")) {
            str = strTrim;
        } else {
            str = null;
        }
        return new RemoteAccountSettings(zParseCrossDeviceSettingsSync, str);
    }

    public static final boolean accountSettingsDifferFromLocal(RemoteAccountSettings remoteAccountSettings, boolean z, String str) {
        if (remoteAccountSettings.getCrossDeviceSettingsSync() != z) {
            return true;
        }
        // A null remote visibility means "no value" and never counts as a difference; remote
        // "public" against local "private" does.
        return remoteAccountSettings.getSearchVisibility() != null && !remoteAccountSettings.getSearchVisibility().equals(str);
    }

    public static final Map<String, Object> migrateSharedToBothPlatforms(Map<String, ? extends Object> map) {
        Map map2;
        map2 = new LinkedHashMap();
        map2.put("cross_device_settings_sync", Boolean.FALSE);
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (PlatformSettings.INSTANCE.getACCOUNT_KEYS().contains(key)) {
                map2.put(key, value);
            } else if (StringsUtils.startsWith(key, "android_", false) || StringsUtils.startsWith(key, "desktop_", false)) {
                map2.put(key, value);
            } else if (PlatformSettings.INSTANCE.getCROSS_DEVICE_BASE_KEYS().contains(key)) {
                // The base key is stored only under the two names scopedKey builds, so the plain
                // key is not kept in the result.
                map2.put(PlatformSettings.INSTANCE.scopedKey("android", key), value);
                map2.put(PlatformSettings.INSTANCE.scopedKey("desktop", key), value);
            } else {
                map2.put(key, value);
            }
        }
        return map2;
    }

    public static final Map<String, Object> remapSettingsPatch(Map<String, ? extends Object> map, String str, boolean z) {
        if (z) {
            // In sync mode the keys are left as they are and only the flag is added.
            return MapUtils.plus(map, new Pair("cross_device_settings_sync", Boolean.TRUE));
        }
        // The extra slot is for the flag appended after the loop.
        Map<String, Object> mutableMap = new LinkedHashMap<>(map.size() + 1);
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            mutableMap.put(remapSettingsPatchKey(entry.getKey(), str, false), entry.getValue());
        }
        // Put last, so it replaces any patch entry with the same key.
        mutableMap.put("cross_device_settings_sync", Boolean.FALSE);
        return mutableMap;
    }

    public static final String remapSettingsPatchKey(String str, String str2, boolean z) {
        // Account keys and already prefixed keys pass through. Every other key goes through
        // resolveKey with the platform and the mode.
        return !PlatformSettings.INSTANCE.getACCOUNT_KEYS().contains(str) && !StringsUtils.startsWith(str, "android_", false) && !StringsUtils.startsWith(str, "desktop_", false) ? PlatformSettings.INSTANCE.resolveKey(str2, str, z) : str;
    }
}
