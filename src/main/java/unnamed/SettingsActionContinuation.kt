/*
 * Suspend helpers for settings and referral actions: claiming or storing a referral code, loading
 * artwork into produced state, uploading a picked background image, loading stream genres, and
 * running a body under a mutation guard tied to the caller's job. Outcomes are mostly written into
 * observable values or shown as on-screen messages.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi
import music.aoi.shared.referral.ReferralUserMessages
import music.aoi.shared.settings.CustomBackgroundUploadOutcome
import music.aoi.shared.settings.userMessage
import androidx.compose.runtime.ProduceStateScope

private suspend fun claimReferral(
    mb: AuthSessionManager,
    s: String,
    yw: ClientHolder,
    stateB: ObservableValue<Any?>,
    stateC: ObservableValue<Any?>,
    api: BackendApi
) {
    mb.deleteTrack(s)
    // A non-null stateB takes the claim path; otherwise the attribution can only be stored against
    // the local session id.
    if (stateB.value != null) {
        val claim = runCatching { api.claimReferralAttribution(s) }
        // A failed claim is logged and reported through requestFailure, and the function returns
        // before the attributed result is read.
        claim.exceptionOrNull()?.let { ex ->
            LogUtils.logErrorMessage("claim_attribution_failed: ", ex.message, "Referral")
            finishReferral(yw, ReferralUserMessages.requestFailure(ex))
            return
        }
        val claim2 = claim.getOrThrow()
        // deleteTrack is called again, now with null, only when the claim reports it was
        // attributed.
        if (claim2.attributed) mb.deleteTrack(null)
        Logger.logInfo("Referral", "claim_attribution attributed=${claim2.attributed} reason=${claim2.reason}")
        finishReferral(yw, ReferralUserMessages.claimResult(claim2))
    } else {
        // Blank session ids and ones starting with guest-local (case-sensitive) become null, which
        // leads to finishReferral(yw, null) and so no message.
        val a2 = (stateC.value as LocalSessionInfo).sessionId
            .takeUnless { it.isBlank() || it.startsWith("guest-local", false) }
        a2?.let {
            val stored = runCatching { api.storeReferralAttribution(s, it) }
            val ex = stored.exceptionOrNull()
            if (ex == null)
                finishReferral(yw, ReferralUserMessages.guestStored())
            else {
                LogUtils.logErrorMessage("guest_attribution_failed: ", ex.message, "Referral")
                finishReferral(yw, ReferralUserMessages.requestFailure(ex))
            }
        } ?: finishReferral(yw, null)
    }
}

private suspend fun finishReferral(yw: ClientHolder, message: String?) {
    // A null or blank message changes nothing; otherwise the current message is dismissed before
    // the new one is shown.
    if (message != null && !message.isBlank()) {
        yw.currentMessage()?.dismiss()
        yw.showMessage(message)
    }
}

private suspend fun loadArtwork(
    context: Context,
    state: ProduceStateScope<Any?>,
    stateB: ObservableValue<Any?>,
    stateC: ObservableValue<Any?>,
    stateD: ObservableValue<Any?>
) {
    val value = stateB.value as String?
    val value1 = stateC.value as String?
    val result = when {
        !value.isNullOrBlank() -> MapUtils.loadBitmap(context, value)
        value1.isNullOrBlank() -> null
        else -> MapUtils.loadBitmap(
            context,
            if (value1.startsWith("http", true))
                value1
            else {
                val mn = stateD.value as String
                "${mn.substringBefore('/')}/${value1.substringAfter('/')}"
            }
        )
    }
    state.value = result
}

private suspend fun uploadCustomBackground(
    mb: AuthSessionManager,
    message: ObservableValue<Any?>,
    loading: ObservableValue<Any?>,
    flag: ObservableValue<Any?>,
    picked: PickedMedia,
    api: BackendApi?
) {
    // The flag and the loading value are set before any work and cleared in finally, so the early
    // returns below also reset them.
    updateFlag(flag, true)
    loading.value = true
    try {
        val uri: Uri = picked.localUri
        val prepared = withContext(Dispatchers.IO) {
            mb.prepareBackgroundFile(uri)
        }
        if (prepared == null) {
            message.value = "Не получилось обработать картинку. Попробуй другую."
            return
        }
        // With no api the function returns without setting any message.
        if (api == null) {
            return
        }
        // The upload runs on IO with ContextElements.uploadGuard added to the coroutine context.
        val outcome = withContext(ContextElements.uploadGuard + Dispatchers.IO) {
            mb.uploadBackground(api)
        }
        val outcome2: CustomBackgroundUploadOutcome = outcome
        message.value = userMessage(outcome2)
    } finally {
        loading.value = false
        updateFlag(flag, false)
    }
}

private suspend fun collectGenres(
    api: BackendApi,
    genresState: ObservableValue<Any?>,
    prefsState: ObservableValue<Any?>,
    listState: ObservableValue<Any?>
) {
    try {
        val prefs = api.getStreamPreferences()
        val list = api.streamGenres()
        // Both states are assigned only after both requests succeed, so a failure in either leaves
        // both unchanged.
        prefsState.value = prefs
        genresState.value = list
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops; any other failure is only logged.
        if (e is CancellationException) throw e
        // Load failures are logged; the loading flag is cleared below either way.
        LogUtils.logErrorMessage("load_genres_failed: ", e.message, "Genres")
    } finally {
        listState.value = false
    }
}

private suspend fun <T, R> awaitConnection(
    scope: CoroutineScope,
    factory: CoroutineLauncher,
    guard: MutationGuard,
    receiver: T,
    body: suspend T.() -> R
): R {
    // A Job must be in the scope's context, or the !! throws before anything is claimed.
    val job = scope.coroutineContext[JobKey.key]!! as kotlinx.coroutines.Job
    val entry = MutationEntry(factory, job)
    // The entry is claimed before the lock is taken, and the lock is released only after the entry
    // has been cleared.
    guard.claim(entry)
    val lock = guard.lock
    lock.lock()
    try {
        try {
            return receiver.body()
        } finally {
            // Clear the current entry only while it is still this one.
            val current = guard.current
            // The compare-and-set is retried only while the guard still holds this entry, so an
            // entry claimed by another caller in the meantime is left in place.
            while (!current.compareAndSet(entry, null) && current.get() === entry) {
            }
        }
    } finally {
        lock.unlock(null)
    }
}
