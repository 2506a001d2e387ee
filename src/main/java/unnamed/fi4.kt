package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend bodies on a captured animatable, picked by kind. Kind 1 is PlayerScreen's entrance
 * effect, run once: the entrance animation (which starts at 0) goes to 1. Its other kinds are not
 * in the first commit.
 */
class fi4(
    @JvmField val animation: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> (animation as ck<Float>).animateTo(1f)
            else -> throw IllegalStateException("No body for kind $kind")
        }
    }
}
