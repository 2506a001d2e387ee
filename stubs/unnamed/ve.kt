// Stands in for Compose UI's Android composition locals under the short holder name ve (called
// members only): b is LocalContext.
package unnamed

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object ve {
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
}
