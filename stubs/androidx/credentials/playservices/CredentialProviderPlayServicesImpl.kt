// Stands in for androidx.credentials' Play services provider (not served): its companion and the
// two lambdas DispatchTask2 kinds 17 and 18 call, which hand a clear-credential failure to the
// caller's callback.
package androidx.credentials.playservices

import kotlin.jvm.internal.Ref
import unnamed.CallbackError
import unnamed.ResponseCallback

class CredentialProviderPlayServicesImpl {
    companion object {
        /** The failure already made into a credential exception. */
        @JvmStatic
        fun `$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(callback: ResponseCallback, error: Ref.ObjectRef<*>) =
            callback.onError(error.element as CallbackError)

        /** A Play services failure, as a credential exception with its message. */
        @JvmStatic
        fun `$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I`(callback: ResponseCallback, e: Exception) =
            callback.onError(CallbackError(e.message))
    }
}
