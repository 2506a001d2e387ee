/*
 * Composes the Styles line twice: once with ThemeColors' default and once with LocalColors
 * provided as a fresh SessionState. It then compares the rendered text. ThemeColors.colorFor
 * returns a TextStyle, so each line prints size, line height and weight for two roles.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@Composable
private fun Styles(label: String) {
    // TitleMedium renders as 16.0/24.0 500 and LabelSmallEmphasized as 11.0 600 in both lines, so
    // for these roles a fresh SessionState matches the default.
    val style = ThemeColors.colorFor(ColorRole.TitleMedium, xm2.of(currentComposer))
    val emphasized = ThemeColors.colorFor(ColorRole.LabelSmallEmphasized, xm2.of(currentComposer))
    Text("$label ${style.fontSize}/${style.lineHeight} ${style.fontWeight?.weight} ${emphasized.fontSize} ${emphasized.fontWeight?.weight}")
}

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @Test
    fun typographyRolesReadTheProvidedOrTheDefaultTypography() {
        val provided = SessionState()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ContentHost(activity)
        activity.setContentView(host)
        // Captured during composition so the HeadlineSmall style read under the provider can be
        // compared with the provided object's own headlineSmall.
        var seen: TextStyle? = null
        @Suppress("UNCHECKED_CAST")
        host.setContent(composableLambdaInstance(1, true) @Composable {
            Column {
                Styles("default")
                CompositionLocalProvider(ThemeColors.LocalColors.provides(provided)) {
                    seen = ThemeColors.colorFor(ColorRole.HeadlineSmall, xm2.of(currentComposer))
                    Styles("provided")
                }
            }
        } as Function2<androidx.compose.runtime.Composer, Int, Unit>)
        // Idling the main looper lets the composition run before host.screen() is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Each Text contributes one line ending in a newline, in composition order.
        assertEquals("default 16.0/24.0 500 11.0 600\nprovided 16.0/24.0 500 11.0 600\n", host.screen())
        assertEquals(provided.headlineSmall, seen)
    }
}
