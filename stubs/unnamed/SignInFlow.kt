// Stands in for credentials-play-services' sign-in controller pieces (not served): the controller
// with the context it starts the hidden activity from and the receiver the result comes back to,
// the begin-sign-in result holding Play services' pending intent, and the controller's helpers for
// a cancellation signal and for handing the receiver to the hidden activity.
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.os.ResultReceiver

class SignInController(@JvmField val context: Context, @JvmField val resultReceiver: ResultReceiver)

class SignInFlowResult(@JvmField val pendingIntent: PendingIntent?)

object SignInFlow {
    const val EXTRA_RESULT_RECEIVER = "RESULT_RECEIVER"
    const val EXTRA_TYPE = "TYPE"
}

/** A null signal was never cancelled. */
fun isSignalCancelled(signal: CancellationSignal?): Boolean = signal != null && signal.isCanceled

/** Puts the receiver and the request type on the intent for the hidden activity. */
fun attachResultReceiver(receiver: ResultReceiver, intent: Intent, type: String) {
    intent.putExtra(SignInFlow.EXTRA_RESULT_RECEIVER, receiver)
    intent.putExtra(SignInFlow.EXTRA_TYPE, type)
}
