package unnamed

import kotlin.coroutines.Continuation

/**
 * One suspend block for several effects, chosen by kind; target is cast back in each. Kind 25 (the
 * text cursor's launched effect, ScreenContentLambda2 kind 16) shows the cursor and starts its blink
 * (zk1). Kinds 2 (the push service's token upload) and 27 (ActionTask's launch) are not written here.
 */
class LoadCoroutine(
    @JvmField val target: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callWith(continuation as Continuation<*>) {
        when (kind.toInt()) {
            25 -> (target as zk1).snapToVisibleAndAnimate()
            else -> Unit
        }
    }
}
