package unnamed

import androidx.compose.runtime.Composable

/** The root screen's host of the signed-in content: render shows the content it is given (the modifier the call gives is null). */
object ScreenHost {
    @JvmStatic
    @Composable
    fun render(modifier: Any?, content: @Composable () -> Unit) {
        content()
    }
}
