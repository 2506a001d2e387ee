package unnamed

import kotlin.coroutines.Continuation

/**
 * A bottom sheet's expand task (DispatchLambda4 kind 17, launched once the sheet's check allows
 * the move): the sheet stand-in moves at once, so its position becomes Expanded.
 */
class DispatchSuspendLambda4(
    @JvmField val sheet: SheetHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        sheet.anchoredState.currentValueState.value = SheetPosition.Expanded
        return Unit
    }
}
