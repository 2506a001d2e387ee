/*
 * Captures every argument of one AppUpdateScreen call in final fields and replays that call from
 * invoke with whatever composer it is handed. The fields are set once in the constructor and only
 * read afterwards, so each invocation passes the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import music.aoi.shared.api.AppVersionDto;
import music.aoi.shared.api.BackendApi;

/**
 * The restart block of AppUiUtils.AppUpdateScreen: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class AppUpdateScreenBlock implements Function2 {
    private final AuthSessionManager authSessionManager;
    private final BackendApi backendApi;
    private final AppVersionDto dto;
    private final String appVersionName;
    private final Function0 onSkipUpdate;
    private final boolean isLoading;
    private final boolean showLoginScreen;
    private final ConnectionState loginScreenConnectionState;
    private final Function0 onLoginSuccess;
    private final Function0 onRetry;
    /**
     * The caller's changed flags. Invoke sets bit 1 on them before passing them through
     * Bits.updateChangedFlags, so the stored value itself is never altered.
     */
    private final int changed;

    public AppUpdateScreenBlock(AuthSessionManager authSessionManager, BackendApi backendApi, AppVersionDto dto,
            String appVersionName, Function0 onSkipUpdate, boolean isLoading, boolean showLoginScreen,
            ConnectionState loginScreenConnectionState, Function0 onLoginSuccess, Function0 onRetry, int changed) {
        this.authSessionManager = authSessionManager;
        this.backendApi = backendApi;
        this.dto = dto;
        this.appVersionName = appVersionName;
        this.onSkipUpdate = onSkipUpdate;
        this.isLoading = isLoading;
        this.showLoginScreen = showLoginScreen;
        this.loginScreenConnectionState = loginScreenConnectionState;
        this.onLoginSuccess = onLoginSuccess;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg parameter is ignored in favour of the stored flags, and a composer
        // argument that is not a Composer makes this cast throw ClassCastException.
        AppUiUtils.AppUpdateScreen(authSessionManager, backendApi, dto, appVersionName, onSkipUpdate, isLoading,
                showLoginScreen, loginScreenConnectionState, onLoginSuccess, onRetry, (Composer) composer,
                Bits.updateChangedFlags(changed | 1));
        // Function2 must return a value, so Unit stands for the composable call's lack of a
        // result.
        return Unit.INSTANCE;
    }
}
