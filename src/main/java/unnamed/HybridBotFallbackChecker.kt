/*
 * After a three-second wait, decides whether a link attempt should fall back to the bot flow, and
 * starts that fallback only when the native flow has not produced anything. The class is itself a
 * suspend (CoroutineScope) -> Unit, so it can be launched directly; invoke just calls run. run
 * reads the shared MutableState views (the request flag, the session result, the completion flag
 * and the native started/pending flags) after the delay, so it sees whatever the rest of the flow
 * wrote in the meantime. When every check passes, it hands those same state views to
 * AppUiUtils.requestNotificationPermission.
 */
package unnamed

import android.content.Context

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.MutableState as StateHolder // the states here are MutableState views; the class StateHolder is another thing

import music.aoi.shared.api.BackendApi

/**
 * requestToken identifies this attempt, and requestCounter holds the number of the newest attempt;
 * the two are compared after the delay.
 */
class HybridBotFallbackChecker(
    private val requestToken: Int,
    private val requestCounter: Options,
    private val linkRequested: StateHolder<Boolean>,
    private val linkResult: StateHolder<AuthSession?>,
    private val linkCompleted: StateHolder<Boolean>,
    private val nativeStarted: StateHolder<Boolean>,
    private val nativePending: StateHolder<Boolean>,
    private val context: Context,
    private val navigator: PermissionLauncher,
    private val fallbackState: StateHolder<Boolean>,
    private val scope: CoroutineScope,
    private val backendApi: BackendApi,
    private val progressMessageId: StateHolder<Boolean>,
    private val progressStatus: StateHolder<Boolean>,
    private val originalTarget: StateHolder<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** As StartLinkLambda builds it to launch: the same values, then the continuation. */
    constructor(requestToken: Int, requestCounter: Options, linkRequested: StateHolder<Boolean>, linkResult: StateHolder<AuthSession?>, linkCompleted: StateHolder<Boolean>, nativeStarted: StateHolder<Boolean>, nativePending: StateHolder<Boolean>, context: Context, navigator: PermissionLauncher, fallbackState: StateHolder<Boolean>, scope: CoroutineScope, backendApi: BackendApi, progressMessageId: StateHolder<Boolean>, progressStatus: StateHolder<Boolean>, originalTarget: StateHolder<Boolean>, continuation: Continuation<*>?) :
        this(requestToken, requestCounter, linkRequested, linkResult, linkCompleted, nativeStarted, nativePending, context, navigator, fallbackState, scope, backendApi, progressMessageId, progressStatus, originalTarget)

    /**
     * The scope argument is ignored; all the work is in run.
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // This wait gives the native flow three seconds to deliver a session or finish before the
        // fallback is considered.
        delay(3000)
        // Only the latest link attempt may fall back to the bot
        if (requestToken == requestCounter.intValue()) {
            if (linkRequested.value) {
                // If a session arrived or the link completed during the wait, nothing happens.
                if (linkResult.value == null && !linkCompleted.value) {
                    val started = nativeStarted.value
                    val pending = nativePending.value
                    // The fallback is skipped only when the native flow is both started and still
                    // pending; started but no longer pending, or never started, still falls
                    // through to the fallback.
                    if (started && pending) {
                        AppLogger.instance.logInfo("TelegramLink", "hybrid_bot_fallback_skipped reason=native_in_progress")
                        return
                    }
                    // The same state holders are passed on, so the fallback writes into the state
                    // the caller observes.
                    AppUiUtils.requestNotificationPermission(
                        context,
                        navigator,
                        linkCompleted,
                        fallbackState,
                        scope,
                        backendApi,
                        linkRequested,
                        progressMessageId,
                        progressStatus,
                        originalTarget,
                        linkResult
                    )
                }
            }
        }
    }
}
