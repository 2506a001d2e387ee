// Stands in for androidx.credentials' callback pieces as the Play services provider (not served)
// hands results on (DispatchTask2 kinds 13 to 18): a credential exception, a result payload, the
// callback bridge that keeps what it is handed (it also holds the owner an audio routing watcher
// reaches, kind 6), the caller's callback and its source.
package unnamed

/** A credential exception (ClearCredentialException and the like). */
open class CallbackError(message: String?) : Exception(message)

class CallbackPayload

/** A callback that keeps the result or error it is handed; target is what it stands for. */
open class CallbackBridge(@JvmField val target: Any?) {
    @JvmField var result: Any? = null
    @JvmField var error: CallbackError? = null

    open fun onResult(value: Any?) {
        result = value
    }

    open fun onError(error: CallbackError) {
        this.error = error
    }
}

/** The caller's CredentialManagerCallback. */
class ResponseCallback(target: Any?) : CallbackBridge(target)

/** What holds the caller's callback. */
class CallbackSource(private val callback: Any) {
    fun callback(): Any = callback
}
