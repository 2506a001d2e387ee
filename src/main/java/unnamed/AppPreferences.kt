package unnamed

import android.content.Context

/** The app's preferences, opened once for the application (AoiApplication holds it lazily). */
class AppPreferences(val context: Context)
