// Stands in for androidx.credentials' CredentialManager with Google's ID-token option (credentials
// and Play services, not served): a plain sign-in stand-in. The device's Google account is the one
// the setting aoi.google.account names (a system property, which the start's command passes), or one
// a test puts on it (deviceIdToken): a request gives that account's ID token. With none, every request
// ends in a CredentialException ("no credentials"), as on a device without an account.
package unnamed

import android.content.Context
import android.os.Bundle

/** GetCredentialException: a credential request failed, with its type. */
open class wn2(errorMessage: CharSequence?, val type: String) : Exception(errorMessage?.toString())

open class CredentialException(errorMessage: CharSequence?, type: String = TYPE_NO_CREDENTIAL) : wn2(errorMessage, type) {
    companion object {
        const val TYPE_NO_CREDENTIAL = "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL"
    }
}

class CredentialCancelledException(errorMessage: CharSequence?) :
    CredentialException(errorMessage, "android.credentials.GetCredentialException.TYPE_USER_CANCELED")

/** The Google ID-token option of a request. */
class AccountSource(val serverClientId: String = "", val filterByAuthorizedAccounts: Boolean = false)

class CredentialRequest(val credentialOptions: List<AccountSource>)

/** The ID token carried in a credential's data. */
class CredentialTokens(val idToken: String) {
    companion object {
        const val KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

        @JvmStatic
        fun fromData(data: Bundle): CredentialTokens =
            CredentialTokens(data.getString(KEY_ID_TOKEN) ?: throw CredentialException("No ID token in the credential"))
    }
}

class GoogleAccountLinker {
    class Credential(val type: String, val data: Bundle)

    class Response(val credential: Credential)

    suspend fun requestCredential(context: Context, request: CredentialRequest): Response = signIn(request.credentialOptions)

    suspend fun linkAccount(context: Context, request: AccountList): Response = signIn(request.credentialOptions)

    private fun signIn(options: List<*>): Response {
        require(options.isNotEmpty()) { "credentialOptions should not be empty" }
        val idToken = deviceIdToken ?: System.getProperty("aoi.google.account")?.takeIf { it.isNotBlank() }
            ?: throw CredentialException("No credentials available")
        return Response(Credential(TYPE_GOOGLE_ID_TOKEN, Bundle().apply { putString(CredentialTokens.KEY_ID_TOKEN, idToken) }))
    }

    companion object {
        const val TYPE_GOOGLE_ID_TOKEN = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

        /** The ID token of the Google account a test puts on this device; else the setting's account is used. */
        @JvmStatic
        @Volatile
        var deviceIdToken: String? = null
    }
}
