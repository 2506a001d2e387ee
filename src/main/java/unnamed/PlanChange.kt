package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SubscriptionPaymentCreateRequestDto

/**
 * Starts paying for plan [key]: the backend creates the payment and its page opens in the browser
 * ([context]); the plan changes only once the backend has the payment confirmed, so nothing is
 * stored in [appScope] here. [busyStart] gets true before the request and [busyStop] false after
 * it; [clearHealth] runs once the page is open; a failure goes to [preparePerformance].
 */
suspend fun changePlan(
    key: String,
    api: BackendApi,
    context: Context,
    @Suppress("UNUSED_PARAMETER") appScope: AuthSessionManager,
    busyStart: (Any?) -> Unit,
    busyStop: (Any?) -> Unit,
    clearHealth: () -> Any?,
    preparePerformance: (Throwable) -> Unit,
) {
    busyStart(true)
    try {
        val payment = api.createSubscriptionPayment(SubscriptionPaymentCreateRequestDto(key))
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payment.redirectUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        clearHealth()
    } catch (error: kotlinx.coroutines.CancellationException) {
        throw error
    } catch (error: Exception) {
        preparePerformance(error)
    } finally {
        busyStop(false)
    }
}

/** The plan change's setter of [state]: writes what it is given ([kind] is the lowered lambda's case; each case sets alike). */
fun setState(state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int): (Any?) -> Unit = { state.value = it }

/**
 * Tells [onResult] that the payment page opened in the browser: the text of SwitchCallback's cases
 * 10 and 11, the kinds the plan change passes (SwitchCallback is left out: its case 7 and default
 * name classes that exist nowhere).
 */
fun switchTo(onResult: (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int): () -> Any? =
    { onResult("Оплата открыта в браузере. Подписка активируется после подтверждения платежа.") }

/**
 * The plan change's failure report: the error's message goes into [onError]'s state and to
 * [onResult]. Nothing tells what the case did with [onCancel]; it is left as it is.
 */
fun startSession(
    onResult: (Any?) -> Unit,
    onError: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") onCancel: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): (Throwable) -> Unit = { error ->
    onError.value = error.message
    onResult(error.message)
}
