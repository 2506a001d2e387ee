package unnamed

import kotlinx.coroutines.CoroutineScope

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
 * The rows of the settings page SwitchingLambda kind 12 builds (under its header): they are not in
 * the first commit, so the section draws nothing.
 */
class ScopedActionContent(
    @JvmField val onMixed: Function0<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val sessionManager: AuthSessionManager,
    @JvmField val settingsState: wm4<Any?>,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
