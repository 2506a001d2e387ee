package unnamed

import android.content.Context

object AppHelpers {
    /** The application context, set once by AoiApplication.onCreate. */
    @JvmStatic
    var appContext: Context? = null
}
