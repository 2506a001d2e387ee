package unnamed

import androidx.compose.foundation.layout.Column
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The appearance settings' theme section (kind 6, which SessionPanelInitializer adds after the page's
 * header; the first commit lacks its body): a theme choice (ir6.l0, as ItemLambda kind 13 restarts
 * it) for each ThemeMode, marked while [themeState] holds it; a tap stores it through the session.
 */
class AuthStateContent(
    private val scope: CoroutineScope,
    private val session: AuthSessionManager,
    private val themeState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = showRoute(composer) {
        Column {
            for (mode in ThemeMode.entries) {
                ir6.l0(mode.name, "", mode, themeState.value as ThemeMode) { scope.launch { session.setThemeMode(mode) } }
            }
        }
    }
}
