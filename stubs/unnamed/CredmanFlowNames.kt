// Stands in for androidx.credentials' Play services get-credential pieces (not served) that
// CredmanFallbackCallback reaches: a get request and its options (CredentialQuery,
// CredentialOptionEntry), the pre-U credman get flow it falls back from (CredmanGetFlow, with its
// failure listener FailureListener), the callback the result goes to (CredentialResultCallback, a
// view of ResultHolder) and the Google Identity Services flow it retries with (GisCredentialFlow).
// No Play services sign-in can be had here, so the GIS flow reports on the request's executor that
// its sign-in activity could not start (CallbackTask).
package unnamed

import android.content.Context
import android.os.CancellationSignal
import java.util.concurrent.Executor

/** One option of a get request: its type. */
class CredentialOptionEntry(@JvmField val type: String)

/** A get-credential request: its options. */
class CredentialQuery(@JvmField val options: List<CredentialOptionEntry>)

/** The credman get flow: the context it runs in. */
class CredmanGetFlow(@JvmField val context: Context)

/** Told when the credman get flow fails. */
fun interface FailureListener {
    fun onCredmanFailure(exception: Exception)
}

interface CredentialResultCallback : ResultHolder

/** The GIS get flow: started on a request, it reports to the callback on the executor unless cancelled. */
class GisCredentialFlow(@JvmField val context: Context) {
    fun start(request: CredentialQuery, cancellationSignal: CancellationSignal?, executor: Executor, callback: ResultHolder) {
        if (cancellationSignal?.isCanceled == true) return
        executor.execute(CallbackTask(callback, 0))
    }
}
