package unnamed

import android.content.Context
import android.content.SharedPreferences

/** A named preference file of the app, such as "aoi_subscription_entitlements". */
class PreferenceStores(@JvmField val sharedPreferences: SharedPreferences) {
    companion object {
        @JvmStatic
        fun open(context: Context, name: String): PreferenceStores =
            PreferenceStores(context.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
