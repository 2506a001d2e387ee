/*
 * Runs a Google sign-in as a suspending block. It clears the error and raises the loading flag,
 * gets a credential through GoogleAccountLinker and sends its ID token to the backend. It then
 * resets and fills the stored session, starts a device update and calls onSuccess. Failures become
 * user-facing text in errorState, except cancellation, which leaves the error empty.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import com.talvador.music.AoiApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.GoogleAuthRequestDto
import music.aoi.shared.di.HttpClientFactory
import unnamed.AppUiUtils.setFlag

class GoogleLoginCoroutine(
    private val context: Context,
    private val repository: AuthSessionManager,
    private val backendApi: BackendApi,
    private val clientId: String?,
    private val onSuccess: () -> Unit,
    private val errorState: wm4<String?>,
    private val loadingState: wm4<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** As StartupAction builds it to launch (its fields in that order, then the continuation, onSuccess and the API). */
    constructor(repository: AuthSessionManager, errorState: MutableValue<String?>, loadingState: MutableValue<Boolean>, context: Context, clientId: String?, continuation: Continuation<*>?, onSuccess: () -> Unit, backendApi: BackendApi) :
        this(context, repository, backendApi, clientId, onSuccess, errorState as wm4<String?>, loadingState as wm4<Boolean>)

    /**
     * The scope argument is not used; the work runs in whatever scope the caller launched it in.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        errorState.value = null
        setFlag(loadingState, true)
        try {
            val linked = GoogleAccountLinker().linkAccount(
                context,
                AccountList(listOf(AccountSource())),
            ).credential
            val tokenPayload = CredentialTokens.fromData(linked.data)
            // The request carries the ID token, clientId (possibly null) and whatever token the
            // repository already holds.
            val authResponse = backendApi.authGoogle(
                GoogleAuthRequestDto(
                    tokenPayload.idToken,
                    clientId,
                    repository.getStoredToken(),
                ),
            )
            // clearCache runs before applyAuthResponse, so only state from before this login is
            // cleared and the new response survives.
            repository.clearCache()
            repository.applyAuthResponse(authResponse)
            repository.deleteTrack(null)
            repository.setAuthenticated(true)
            // A failed device update is only logged. Login still completes and onSuccess still
            // runs. Signed in, the launch screen whose scope runs this login leaves the composition,
            // so the update runs in the application's scope, which outlives it.
            (context.applicationContext as AoiApplication).appScope.launch {
                try {
                    backendApi.updateCurrentDevice(HttpClientFactory.buildUserAgentStatic())
                } catch (error: Throwable) {
                    AppLogger.warnMessage("Auth", "update_device_failed (googleLogin): ${error.message}")
                }
            }
            // onSuccess is called without waiting for the device update launched just above.
            onSuccess()
        } catch (e: CredentialCancelledException) {
            // сообщение не показываем
        } catch (e: CredentialException) {
            AppLogger.instance.logError("Auth", "google_credential_failed: ${e.message}", e)
            errorState.value = "Не удалось войти через Google.\nПопробуйте ещё раз."
        } catch (e: Exception) {
            AppLogger.instance.logError("Auth", "google_login_failed: ${e.message}", e)
            // Any other Exception, including a failed authGoogle call, is turned into text by
            // toFriendlyErrorMessage, with the given message as the fallback.
            errorState.value = AppUtils.toFriendlyErrorMessage(
                "Не удалось войти через Google.\nПопробуйте позже.",
                e,
            )
        }
        // This is not in a finally block, so it runs only after success or a caught Exception.
        setFlag(loadingState, false)
    }
}
