package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** SketchComponentsKt's tooltip popup effect (kind 3): once composed, the tooltip becomes visible, which starts its scale and alpha animations. */
class ShowStateEffect(private val visible: wm4<Any?>, continuation: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visible.value = true
    }
}

/** SketchComponentsKt.SketchMessageBanner's effect, keyed by the message: after duration milliseconds the banner times out. */
class AutoDismissEffect(
    private val message: String,
    private val duration: Long,
    private val onTimeout: Function0<*>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(duration)
        onTimeout.invoke()
    }
}
