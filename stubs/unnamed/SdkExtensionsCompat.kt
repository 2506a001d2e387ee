// Stands in for androidx's SdkExtensions helper (ApiHelperForR.getExtensionVersion, not served):
// the R extension level of the platform, 0 before API 30.
package unnamed

import android.os.Build
import android.os.ext.SdkExtensions

object SdkExtensionsCompat {
    @JvmStatic
    fun extensionVersion(): Int =
        if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else 0
}
