package unnamed

import kotlin.coroutines.Continuation

/**
 * The block the import screen's link field launches after a pasted playlist link (SwitchingLambda
 * kind 8, tag 23): the soft keyboard is hidden so the link's preview can be seen.
 */
class LaunchedBlockGroup(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (target as KeyboardControl).hide()
        return Unit
    }
}
