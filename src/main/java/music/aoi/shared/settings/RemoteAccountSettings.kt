package music.aoi.shared.settings

/**
 * Ключи аккаунта, синхронизируемые без привязки к платформе.
 */
data class RemoteAccountSettings(
    val crossDeviceSettingsSync: Boolean,
    val searchVisibility: String?,
)
