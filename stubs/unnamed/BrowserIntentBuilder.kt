// Stands in for androidx.browser's CustomTabsIntent.Builder (not served) under the code's name;
// type is the code's kind byte.
package unnamed

import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent

class BrowserIntentBuilder(@JvmField val type: Byte) {
    fun build(): CustomTabsIntent = CustomTabsIntent(Intent(Intent.ACTION_VIEW), null)
}
