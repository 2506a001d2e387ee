package unnamed

/** The account's plan settings as the settings screen shows them (AppHelpers2.collectAccountPrefs). */
class AccountPrefs(val tier: String, val quality: String, val services: List<*>, val featureEnabled: Boolean)
