package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The listen-together controller handed down the composition; null where none is provided. */
object bs3 {
    @JvmField
    val a: ProvidableCompositionLocal<ListenTogetherController?> = staticCompositionLocalOf { null }
}
