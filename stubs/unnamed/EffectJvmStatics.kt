// Stands in for the Compose runtime's LaunchedEffect as the decompiled Kotlin reaches it through
// EffectJvmStatics: the real effect, keyed as given.
package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

object EffectJvmStatics {
    @Composable
    @JvmStatic
    fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
        androidx.compose.runtime.LaunchedEffect(key1, block)

    @Composable
    @JvmStatic
    fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
        androidx.compose.runtime.LaunchedEffect(key1, key2, block)
}
