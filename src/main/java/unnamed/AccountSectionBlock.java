/*
 * Holds the arguments of one AppUiUtils.AccountSection call plus its changed flags, and replays
 * that call whenever the composer invokes it. The composer's second argument is never read, so the
 * stored flags alone decide the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import music.aoi.shared.api.BackendApi;

/**
 * The restart block of AppUiUtils.AccountSection: on recomposition it calls the composable again with the arguments it was
 * first called with (the changed flags forced to "unstable").
 */
public final class AccountSectionBlock implements Function2 {
    private final Function0 onSignIn;
    private final boolean isLoading;
    private final boolean showSignedOutAccountSettings;
    private final Function0 onSignOut;
    private final String avatarUrl;
    private final BackendApi backendApi;
    private final AuthSessionManager authSessionManager;
    private final Function0 onDeleteAccount;
    private final Function0 onImportData;
    /**
     * These are the first call's changed flags. Bit 0 is ORed in at replay, so 0 becomes 1 and 6
     * becomes 7 before Bits.updateChangedFlags sees them.
     */
    private final int changed;

    public AccountSectionBlock(Function0 onSignIn, boolean isLoading, boolean showSignedOutAccountSettings,
            Function0 onSignOut, String avatarUrl, BackendApi backendApi, AuthSessionManager authSessionManager,
            Function0 onDeleteAccount, Function0 onImportData, int changed) {
        this.onSignIn = onSignIn;
        this.isLoading = isLoading;
        this.showSignedOutAccountSettings = showSignedOutAccountSettings;
        this.onSignOut = onSignOut;
        this.avatarUrl = avatarUrl;
        this.backendApi = backendApi;
        this.authSessionManager = authSessionManager;
        this.onDeleteAccount = onDeleteAccount;
        this.onImportData = onImportData;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer must be a UiComposer, or the cast throws ClassCastException before
        // AccountSection runs. The arguments go in the order the constructor took them.
        AppUiUtils.AccountSection(onSignIn, isLoading, showSignedOutAccountSettings, onSignOut, avatarUrl, backendApi,
                authSessionManager, onDeleteAccount, onImportData, (UiComposer) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
