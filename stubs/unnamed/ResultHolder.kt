// Stands in for androidx.credentials' CredentialManagerCallback (not served) under the name the
// sign-in code uses (ResultHolder): where a credential request's result or error goes; CallbackTask
// the runnable that reports on the request's executor that the sign-in activity could not start.
package unnamed

interface ResultHolder {
    fun onResult(result: Any?)
    fun onError(error: Throwable)
}

class CallbackTask(@JvmField val holder: ResultHolder, @JvmField val kind: Int) : Runnable {
    override fun run() {
        holder.onError(IllegalStateException("The sign-in activity could not be started"))
    }
}
