// Stands in for Compose UI's Android composition locals under the short holder name ve (called
// members only): a is LocalConfiguration, b LocalContext.
package unnamed

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object ve {
    @JvmField val a: ProvidableCompositionLocal<android.content.res.Configuration> = androidx.compose.ui.platform.LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
}
