// Stands in for androidx.browser's CustomTabsIntent (not served): the VIEW intent that opens a
// page in the browser, and the options bundle it is started with (none here).
package androidx.browser.customtabs

import android.content.Intent
import android.os.Bundle

class CustomTabsIntent(@JvmField val intent: Intent, @JvmField val startAnimationBundle: Bundle?)
