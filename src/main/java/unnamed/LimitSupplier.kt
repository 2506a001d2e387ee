package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

/**
 * Shared body of several compiled no-argument lambdas; kind selects which one runs. Kind 0
 * (FocusAwareNode) reads the pinnable container where the node sits into the reference. Kind 28
 * (a track row's long press, TrackListScreen; TrackCallbackAction) hands the row's item to its callback.
 */
class LimitSupplier(private val first: Any?, private val second: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> (first as Ref.ObjectRef<FocusHandle?>).element = q73.u(second as Modifier.Node, LocalPinnableContainer) as FocusHandle?
            28 -> (first as Function1<Any?, Any?>).invoke(second)
            else -> throw IllegalStateException("LimitSupplier kind $kind is not written")
        }
    }
}
