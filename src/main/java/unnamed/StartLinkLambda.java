package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import music.aoi.shared.api.BackendApi;

/**
 * Starts a link attempt. It hides the visible state, then either reports a connection error or
 * resets all flags, tries the native login and launches the fallback checker.
 */
public final class StartLinkLambda implements Function0 {
    public final MutableState visibleState;
    public final boolean requireConnection;
    public final boolean connected;
    public final Context context;
    public final CoroutineScope scope;
    public final ConnectionState connectionState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState startedState;
    public final MutableState completedState;
    public final MutableState nativeStartedState;
    public final MutableState fallbackState;
    public final Options attemptCounter;
    public final MutableState tokenState;
    public final PermissionLauncher navigator; // the notification permission's launcher the bot fallback asks with
    public final MutableState resultState;
    public final BackendApi backendApi;
    public final MutableState userState;

    public StartLinkLambda(MutableState visibleState, boolean requireConnection, boolean connected, Context context, CoroutineScope scope, ConnectionState connectionState, MutableState errorState, MutableState loadingState, MutableState startedState, MutableState completedState, MutableState nativeStartedState, MutableState fallbackState, Options attemptCounter, MutableState tokenState, PermissionLauncher navigator, MutableState resultState, BackendApi backendApi, MutableState userState) {
        this.visibleState = visibleState;
        this.requireConnection = requireConnection;
        this.connected = connected;
        this.context = context;
        this.scope = scope;
        this.connectionState = connectionState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.startedState = startedState;
        this.completedState = completedState;
        this.nativeStartedState = nativeStartedState;
        this.fallbackState = fallbackState;
        this.attemptCounter = attemptCounter;
        this.tokenState = tokenState;
        this.navigator = navigator;
        this.resultState = resultState;
        this.backendApi = backendApi;
        this.userState = userState;
    }

    @Override
    public final Object invoke() {
        Boolean falseValue = Boolean.FALSE;
        this.visibleState.setValue(falseValue);
        // Without a required connection, only the error is set. The counter is not incremented and
        // nothing is launched.
        if (this.requireConnection && !this.connected) {
            this.errorState.setValue(AppUiUtils.getErrorMessage(this.connectionState));
        } else {
            this.errorState.setValue(null);
            this.loadingState.setValue(Boolean.TRUE);
            AppUiUtils.setFlag(this.startedState, true);
            this.completedState.setValue(falseValue);
            this.nativeStartedState.setValue(falseValue);
            this.fallbackState.setValue(falseValue);
            boolean started = true;
            // The checker receives the post-increment value as well as the counter itself. For
            // example, on the third attempt it gets 3.
            this.attemptCounter.setIntValue(this.attemptCounter.getIntValue() + 1);
            Context startTelegramLogin = this.context;
            Activity activity;
            if (startTelegramLogin instanceof Activity) {
                activity = (Activity) startTelegramLogin;
            } else {
                activity = null;
            }
            // The native login only counts as started when launched from an Activity
            if (activity != null) {
                boolean launched = AoiMiscUtils.startTelegramLogin(activity);
                AppLogger.instance.logInfo("TelegramLink", "hybrid_native_start started=" + launched);
                if (!launched) {
                    started = false;
                }
            } else {
                started = false;
            }
            // The value is false when the context is not an Activity or when startTelegramLogin
            // returns false; it was reset to false above before the attempt.
            this.nativeStartedState.setValue(started);
            int attempt = this.attemptCounter.getIntValue();
            // The fallback checker is launched whether or not the native start succeeded.
            CoroutineLauncher.launch(this.scope, null, null, new HybridBotFallbackChecker(attempt, this.attemptCounter, this.loadingState, this.tokenState, this.completedState, this.nativeStartedState, this.fallbackState, startTelegramLogin, this.navigator, this.resultState, this.scope, this.backendApi, this.startedState, this.errorState, this.userState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
