/*
 * Routes fling velocities to nested-scroll nodes. Pre-fling goes to primary's parent. Post-fling
 * goes to primary's parent or, when there is none, to secondary. The coroutine scope is resolved
 * lazily through scopeProvider, which by default returns the scope field.
 */
package unnamed

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    internal var scopeProvider: () -> CoroutineScope? = {
        scope
    }

    @JvmField internal var scope: CoroutineScope? = null

    internal var primary: NestedScrollNode? = null

    internal var secondary: NestedScrollNode? = null

    /**
     * Throws IllegalStateException while scopeProvider yields null.
     */
    public val nestedScrollScope: CoroutineScope
        get() = scopeProvider() ?: error(
            "in order to access nested coroutine scope you need to attach dispatcher to the " +
                    "`Modifier.nestedScroll` first."
        )

    /**
     * Velocity.Zero means nothing was consumed, for example when there is no primary or it has no
     * parent.
     */
    public suspend fun dispatchPreFling(available: Velocity): Velocity =
        primary?.parent()?.onPreFling(available) ?: Velocity.Zero

    public suspend fun dispatchPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val result = if (primary?.parent() == null) {
            secondary?.onPostFling(consumed, available) ?: Velocity.Zero
        } else {
            primary?.parent()?.onPostFling(consumed, available) ?: Velocity.Zero
        }
        return result
    }
}
