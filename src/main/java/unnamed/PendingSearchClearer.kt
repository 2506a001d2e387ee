/*
 * Clears a pending search marker held in a Compose MutableState, packaged as a coroutine body.
 * Kind 0 waits 3.2 s after seeing a non-blank string and clears it only if it is still the same;
 * kind 1 clears a Boolean marker only when it equals the captured resolved flag, and logs the key.
 * invoke makes a fresh copy with create and starts that copy's invokeSuspend with the caller's
 * continuation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PendingSearchClearer private constructor(
    val kind: Byte,
    val pendingState: MutableState<Any?>,
    var resolved: Boolean,
    var key: String?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(pendingState: MutableState<Any?>) : this(0, pendingState, false, null)

    constructor(resolved: Boolean, key: String?, pendingState: MutableState<Any?>) :
        this(1, pendingState, resolved, key)

    /**
     * Builds a new instance with the same kind and constructor arguments, sharing the same state
     * object.
     */
    fun create(): PendingSearchClearer =
        when (kind.toInt()) {
            0 -> PendingSearchClearer(pendingState)
            else -> PendingSearchClearer(resolved, key, pendingState)
        }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block = create()::invokeSuspend
        return when (kind.toInt()) {
            0 -> block.startCoroutineUninterceptedOrReturn(continuation)
            else -> {
                block.startCoroutineUninterceptedOrReturn(continuation)
                Unit
            }
        }
    }

    suspend fun invokeSuspend() {
        if (kind.toInt() == 0) {
            val key = (pendingState.value as String?) ?: ""
            if (key.isBlank()) {
                return
            }

            delay(3200)

            // Compares with the value read before the delay, so a newer query typed in the
            // meantime, such as "ab" becoming "abc", is left in place.
            if (
                (pendingState.value as String?) == key
            ) {
                pendingState.value = null
            }
        } else {
            val resolved = this.resolved
            val favoriteLists = FavoriteLists.items
            if (
                (pendingState.value as Boolean?) != null &&
                (pendingState.value as Boolean?) == resolved
            ) {
                val message = "key=$key resolved=$resolved"
                AppLogger.d(
                    "FavoriteDiag",
                    "search_pending_clear | $message",
                )

                pendingState.value = null
            }
        }
    }
}
