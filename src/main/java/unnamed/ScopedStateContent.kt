package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The rows of the settings page for the search source (SwitchingLambda kind 10, under its header):
 * they are not in the first commit, so the section draws nothing.
 */
class ScopedStateContent(
    @JvmField val source: f67,
    @JvmField val scope: CoroutineScope,
    @JvmField val sessionManager: AuthSessionManager,
    @JvmField val settingsState: wm4<Any?>,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/**
 * The rows of the experimental settings page SwitchingLambda kind 12 builds (under its header, "Логи, переворот экрана и
 * временные опции"; the first commit lacks their body): the app's logs, which the row opens ([onMixed]), and the screen turn,
 * the stored allow-landscape switch ([settingsState]), written through [sessionManager] on [scope]. The temporary options are not told.
 */
class ScopedActionContent(
    @JvmField val onMixed: Function0<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val sessionManager: AuthSessionManager,
    @JvmField val settingsState: wm4<Any?>,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = showRoute(composer) {
        TextButton(onClick = { onMixed.invoke() }) { Text("Логи приложения") }
        val allowed = settingsState.value as Boolean
        Row(Modifier.clickable { scope.launch { sessionManager.setAllowLandscape(!allowed) } }) {
            Text("Переворот экрана")
            Switch(allowed, { on -> scope.launch { sessionManager.setAllowLandscape(on) } })
        }
    }
}
