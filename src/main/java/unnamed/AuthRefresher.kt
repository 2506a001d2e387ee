/*
 * Decides whether the stored auth session needs a refresh and performs it, sharing one in-flight
 * refresh among concurrent callers. checkSession reads the session from the network store and
 * passes it to ensureFreshSession, which checks expiry under a mutex and, when needed, calls
 * refreshWithToken. refreshWithToken calls the backend's authRefresh and applies a successful
 * response through the session manager. It classifies failures only by matching substrings of the
 * exception message. refreshDeferred holds the running refresh's outcome, so callers that arrive
 * mid-refresh await it instead of sending a second request.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import music.aoi.shared.api.BackendApi

object AuthRefresher {
    private val refreshMutex = Mutex()
    /**
     * Set only while a refresh runs inside the lock, and reset to null in finally, so the next
     * caller that needs a refresh starts a new one.
     */
    private var refreshDeferred: CompletableDeferred<SyncResult>? = null

    /**
     * Matching is case-insensitive on the lowercased message, and a null or blank message yields
     * false.
     */
    private fun isUnauthorizedError(throwable: Throwable?): Boolean =
        throwable?.message?.lowercase()?.let { message ->
            message.isNotBlank() &&
                    listOf(
                        "401",
                        "403",
                        "invalid",
                        "expired",
                        "revoked",
                        "unauthorized",
                        "недействителен",
                        "недействительн",
                        "нужна авторизация",
                        "войдите в аккаунт"
                    ).any { keyword -> message.contains(keyword) }
        } ?: false

    /**
     * Checks run in order: session-expired markers first, then a message naming the refresh token
     * as invalid, then the broader unauthorized keywords.
     */
    private fun isAuthFailure(throwable: Throwable?): Boolean =
        when {
            throwable == null -> false
            isSessionExpired(throwable) -> true
            throwable.message?.lowercase()?.contains("refresh token") == true &&
                    (throwable.message?.lowercase()?.contains("недействителен") == true ||
                            throwable.message?.lowercase()?.contains("недействительн") == true ||
                            throwable.message?.lowercase()?.contains("invalid") == true) -> true

            else -> isUnauthorizedError(throwable)
        }

    /**
     * Also used by refreshWithToken to choose SyncFailure.SessionExpired over a plain SyncFailure.
     */
    fun isSessionExpired(throwable: Throwable?): Boolean =
        throwable?.message?.lowercase()?.let { message ->
            message.isNotBlank() && (
                message.contains("больше не активна") ||
                    message.contains("refresh session") ||
                    message.contains("session_not_found") ||
                    message.contains("session_revoked") ||
                    message.contains("session_expired")
            )
        } ?: false

    suspend fun checkSession(
        authSessionManager: AuthSessionManager,
        api: BackendApi
    ): SyncResult {
        // With no stored session there is nothing to refresh, so this reports SyncOk.
        val state = authSessionManager.networkStore.first() ?: return SyncOk
        return ensureFreshSession(authSessionManager, api, state, force = false)
    }

    private suspend fun ensureFreshSession(
        authSessionManager: AuthSessionManager,
        api: BackendApi,
        state: AuthSession,
        force: Boolean
    ): SyncResult {
        // Join a refresh that is already running instead of starting another one
        refreshDeferred?.let { existing ->
            if (existing.isActive) {
                // A lock-free fast path for joining a refresh; the check repeats after the lock is
                // taken.
                return existing.await()
            }
        }
        refreshMutex.withLock {
            refreshDeferred?.let { existing ->
                if (existing.isActive) {
                    return existing.await()
                }
            }

            // Re-read inside the lock, so a session already refreshed by the previous lock holder
            // is seen and not refreshed again.
            val current = authSessionManager.networkStore.first() ?: return SyncOk
            // Example: expiresAt 10:00:00Z and now 09:59:45Z is within 30 s, so it counts as
            // expired. A null or unparseable expiresAt counts as not expired, which leaves the
            // decision to getValidToken.
            val now = System.currentTimeMillis()
            // Tokens expiring within the next 30 seconds count as expired
            val tokenExpired = current.expiresAt?.let { expiresAt ->
                runCatching { Instant.parse(expiresAt).toEpochMilli() }
                    .getOrNull()
                    ?.let { it <= now + 30_000 }
            } ?: false
            val needsRefresh = force || tokenExpired || authSessionManager.getValidToken() == null
            if (!needsRefresh) return SyncOk

            // Published before the network call, so callers on the fast path can await this
            // result.
            val deferred = CompletableDeferred<SyncResult>()
            refreshDeferred = deferred
            try {
                val result = refreshWithToken(authSessionManager, api, current.refreshToken)
                deferred.complete(result)
                return result
            } catch (e: Throwable) {
                // Waiters awaiting the deferred receive the same exception that is rethrown here.
                deferred.completeExceptionally(e)
                throw e
            } finally {
                refreshDeferred = null
            }
        }
    }

    private suspend fun refreshWithToken(
        authSessionManager: AuthSessionManager,
        api: BackendApi,
        refreshToken: String
    ): SyncResult {
        val refreshed =
            runCatching { api.authRefresh(refreshToken) }
        refreshed.getOrNull()?.let {
            authSessionManager.applyAuthResponse(it)
            return SyncRefreshed
        }
        refreshed.exceptionOrNull().let {
            // Failures that are not auth failures, such as network errors, return their message
            // without a retry.
            if (!isAuthFailure(it)) return SyncFailure(it?.message)
        }
        // An auth error with a valid token still present is reported as refreshed.
        if (authSessionManager.getValidToken() != null) return SyncRefreshed

        // The stored token may have been replaced meanwhile; retry once with it
        val currentToken = authSessionManager.networkStore.first()?.refreshToken
        // A retry happens only when the store now holds a different, non-blank refresh token.
        if (currentToken.isNullOrBlank() || currentToken == refreshToken) {
            return refreshed.exceptionOrNull()?.takeIf(::isSessionExpired)
                ?.let { SyncFailure.SessionExpired }
                ?: SyncFailure(refreshed.exceptionOrNull()?.message)
        }

        val retry = runCatching { api.authRefresh(currentToken) }
        retry.getOrNull()?.let {
            authSessionManager.applyAuthResponse(it)
            return SyncRefreshed
        }

        retry.exceptionOrNull().let {
            if (!isAuthFailure(it)) return SyncFailure(it?.message)
        }
        // The retry's error is classified the same way as the first attempt's.
        if (authSessionManager.getValidToken() != null) return SyncRefreshed
        return retry.exceptionOrNull().let { error ->
            if (isSessionExpired(error)) SyncFailure.SessionExpired else SyncFailure(error?.message)
        }
    }
}
