package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend bodies on two captured values, picked by kind. Kind 18 saves the artist page's albums
 * layout (DispatchLambda3 kind 9, after the screen has switched to it).
 */
class ScopedLaunchTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            18 -> (first as AuthSessionManager).setArtistAlbumsLayout(second as ViewMode)
            else -> throw IllegalStateException("No body for kind $kind")
        }
        return Unit
    }
}
