package unnamed

import androidx.compose.runtime.Composer

/**
 * A composable callback (LambdaDispatcher4 kind 0 composes it; ComposeLambda3 hands one to TrackSource2). Its
 * content is not told by any caller, so by default it composes nothing (NoOpCallback keeps that).
 */
interface Callback {
    fun onCompose(changed: Int, composer: Composer) {}
}
