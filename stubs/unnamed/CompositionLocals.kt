// Stands in for Compose UI's LocalContext (not served for Android) under the holder name
// CompositionLocals: the same local as AndroidLocals.CONTEXT.
package unnamed

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object CompositionLocals {
    @JvmField val context: AppLogTag = AppLogTag(LocalContext)
    /** LocalConfiguration (the import card reads the screen width). */
    @JvmField val localConfiguration: AppLogTag = AppLogTag(androidx.compose.ui.platform.LocalConfiguration)
    @JvmField val CONTEXT: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val localContext: ProvidableCompositionLocal<Context> = LocalContext
}
