// Stands in for Compose foundation's stylus handwriting input manager (Android): the view that
// takes text input and the platform InputMethodManager, fetched from the view's context on first
// use.
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class HandwritingInputManager(@JvmField val view: View) {
    private var manager: InputMethodManager? = null

    fun requireInputMethodManager(): InputMethodManager =
        manager ?: (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).also { manager = it }
}
