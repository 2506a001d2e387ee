package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/**
 * The sign-in screen's receiver of the auth service's AUTH_SUCCESS broadcast (registered while the
 * screen is shown): a sign-in finished elsewhere clears the screen's pending Google retry, its
 * countdown and its error, then the screen's login-success action runs.
 */
public final class AuthReceiver extends BroadcastReceiver {
    public final Context context;
    public final Function0 onLoginSuccess;
    public final MutableState googleRetry;
    public final MutableState resetCountdown;
    public final MutableState errorSnackbar;

    public AuthReceiver(Context context, Function0 onLoginSuccess, MutableState googleRetry, MutableState resetCountdown, MutableState errorSnackbar) {
        this.context = context;
        this.onLoginSuccess = onLoginSuccess;
        this.googleRetry = googleRetry;
        this.resetCountdown = resetCountdown;
        this.errorSnackbar = errorSnackbar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.googleRetry.setValue(null);
        this.resetCountdown.setValue(Boolean.FALSE);
        this.errorSnackbar.setValue(Boolean.FALSE);
        this.onLoginSuccess.invoke();
    }
}
