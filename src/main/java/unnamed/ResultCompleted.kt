package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * The empty onDispose {} of the disposable effects that had nothing running to undo (no session, a
 * stopped client, a started coroutine that ends with its composition); kind says which effect made
 * it.
 */
class ResultCompleted(@JvmField val kind: Byte) : DisposableEffectResult {
    override fun dispose() {}
}
