// Stands in for androidx.core's ViewCompat and WindowInsetsCompat (androidx.core, not served) as
// ScrollToTarget reads them: a view's root window insets and the IME's part of them, handed on to
// the platform's own View.getRootWindowInsets and WindowInsets.getInsets.
package androidx.core.view

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets

object ViewCompat {
    @JvmStatic
    fun getRootWindowInsets(view: View): WindowInsetsCompat? = view.rootWindowInsets?.let { WindowInsetsCompat(it) }
}

class WindowInsetsCompat(private val insets: WindowInsets) {
    fun getInsets(typeMask: Int): Insets = insets.getInsets(typeMask)

    object Type {
        @JvmStatic
        fun ime(): Int = WindowInsets.Type.ime()
    }
}
