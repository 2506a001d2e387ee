/*
 * Reacts to lifecycle events in one of two modes chosen by kind, and the three stored values mean
 * different things in each. Kinds 0 and 1 end an import in progress when the owner stops: they
 * store a fixed message, clear the importing flag, then call the callback. Other kinds get a
 * FlagPair from the provider on start, and disable and drop it on stop.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LifecycleCallbackObserver(
    private val kind: Byte,
    private val target: Any?,
    private val state: Any?,
    private val pending: Any?,
) : fp3 {
    override fun k(source: ip3, event: LifecycleEvent) {
        when (kind.toInt()) {
            0, 1 -> {
                val function = target as () -> Unit
                val importing = state as wm4<Boolean>
                val message = pending as wm4<String>
                // Acts only on ON_STOP while importing is true, so a later stop after the flag is
                // cleared does nothing.
                if (event == LifecycleEvent.ON_STOP && importing.value) {
                    message.value =
                        "\u0418\u043c\u043f\u043e\u0440\u0442 \u043e\u0442\u043c\u0435\u043d\u0451\u043d: \u0432\u044b \u043f\u043e\u043a\u0438\u043d\u0443\u043b\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435. \u041d\u0435 \u0441\u0432\u043e\u0440\u0430\u0447\u0438\u0432\u0430\u0439\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0432\u043e \u0432\u0440\u0435\u043c\u044f \u0438\u043c\u043f\u043e\u0440\u0442\u0430."
                    importing.value = false
                    function.invoke()
                }
            }
            else -> {
                val provider = target as WrappedTrackProvider
                val ref = state as Ref.ObjectRef<FlagPair?>
                val function = pending as (WrappedTrackProvider) -> FlagPair?
                when (event) {
                    LifecycleEvent.ON_START -> {
                        ref.element = function.invoke(provider)
                    }
                    // If nothing is held, a stop only sets the ref to null again.
                    LifecycleEvent.ON_STOP -> {
                        val current = ref.element
                        current?.disable()
                        ref.element = null as FlagPair?
                    }
                    else -> {}
                }
            }
        }
    }
}
