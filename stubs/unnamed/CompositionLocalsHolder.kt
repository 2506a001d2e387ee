// Stands in for Compose UI's Android platform locals (not served for Android) under the holder name
// CompositionLocalsHolder: the context, the configuration and the view the content is shown in (no host
// provides a view to the stand-in tree; reading it without a provider fails, as in Compose).
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object CompositionLocalsHolder {
    @JvmField val LOCAL_VIEW: ProvidableCompositionLocal<android.view.View> =
        staticCompositionLocalOf { error("CompositionLocal LocalView not present") }
    @JvmField val localContext = androidx.compose.ui.platform.LocalContext
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext
    @JvmField val configurationLocal = androidx.compose.ui.platform.LocalConfiguration
}
