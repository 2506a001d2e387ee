/*
 * Holds every value the app root needs and, when called with a composer and an int of flags,
 * either calls composer.U() or builds the inner root content. The constructor only stores its
 * arguments. invoke reads them back: backgroundState and listenTogetherController become the two
 * entries of the zw5 array given to hu1.b. All fields except backgroundState go into a new
 * AppRootInnerContent, which is wrapped by im0.W and passed to the same hu1.b call. Instances keep
 * no mutable state of their own, so invoke can run any number of times with the same captured
 * values.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.talvador.music.AoiApplication;

import io.ktor.client.HttpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

public final class AppRootContent implements Function2 {
    /**
     * Read only in invoke, where it is wrapped by SketchShapeLocal; it is the one field not handed
     * on to AppRootInnerContent.
     */
    public final CustomBackgroundState backgroundState;
    /**
     * Used twice in invoke: as the value of LocalListenTogetherController and as the second
     * argument of AppRootInnerContent.
     */
    public final ListenTogetherController listenTogetherController;
    /**
     * From here through httpClient, each field is read only to be forwarded to
     * AppRootInnerContent, in the same order as declared here.
     */
    public final AoiApplication application;
    public final CoroutineScope scope;
    public final BackendApi backendApi;
    public final LibraryStore libraryStore;
    public final ErrorReporter errorReporter;
    public final wm4 profile;
    public final SocialWebSocketClient socialClient;
    public final CrashReporter crashReporter;
    public final Context context;
    public final KVector2D vector;
    public final JobHolder jobHolder;
    public final p27 errorState;
    public final wm4 dialogState;
    public final zz6 source;
    public final Integer extra;
    public final String name;
    public final String email;
    public final wm4 loadingState;
    public final String displayName;
    public final ez6 settings;
    public final String inviteCode;
    public final Function0 onRetry;
    public final wk2 dialogHost;
    public final Function0 onSignOut;
    public final gr4 userStore;
    public final Function0 onOpenSettings;
    public final String tokenHint;
    public final wm4 sessionState;
    public final String deviceName;
    public final Function0 onInvite;
    public final String buildId;
    public final String backend;
    public final String locale;
    public final Function0 onAccount;
    public final CoroutineScope appScope;
    public final wm4 userState;
    public final HttpClient httpClient;

    /**
     * Parameters are positional and many share a type (nine Strings, five Function0, five wm4, two
     * CoroutineScope), so swapping two of them still compiles. Keep callers in step; AppRootInnerContent
     * takes them in a different order, with application first and no backgroundState.
     */
    public AppRootContent(CustomBackgroundState backgroundState, ListenTogetherController listenTogetherController,
            AoiApplication application, CoroutineScope scope, BackendApi backendApi, LibraryStore libraryStore,
            ErrorReporter errorReporter, wm4 profile, SocialWebSocketClient socialClient, CrashReporter crashReporter,
            Context context, KVector2D vector, JobHolder jobHolder, p27 errorState, wm4 dialogState, zz6 source,
            Integer extra, String name, String email, wm4 loadingState, String displayName, ez6 settings,
            String inviteCode, Function0 onRetry, wk2 dialogHost, Function0 onSignOut, gr4 userStore,
            Function0 onOpenSettings, String tokenHint, wm4 sessionState, String deviceName, Function0 onInvite,
            String buildId, String backend, String locale, Function0 onAccount, CoroutineScope appScope, wm4 userState,
            HttpClient httpClient) {
        // Each argument is stored as given, with no null checks or copies.
        this.backgroundState = backgroundState;
        this.listenTogetherController = listenTogetherController;
        this.application = application;
        this.scope = scope;
        this.backendApi = backendApi;
        this.libraryStore = libraryStore;
        this.errorReporter = errorReporter;
        this.profile = profile;
        this.socialClient = socialClient;
        this.crashReporter = crashReporter;
        this.context = context;
        this.vector = vector;
        this.jobHolder = jobHolder;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.source = source;
        this.extra = extra;
        this.name = name;
        this.email = email;
        this.loadingState = loadingState;
        this.displayName = displayName;
        this.settings = settings;
        this.inviteCode = inviteCode;
        this.onRetry = onRetry;
        this.dialogHost = dialogHost;
        this.onSignOut = onSignOut;
        this.userStore = userStore;
        this.onOpenSettings = onOpenSettings;
        this.tokenHint = tokenHint;
        this.sessionState = sessionState;
        this.deviceName = deviceName;
        this.onInvite = onInvite;
        this.buildId = buildId;
        this.backend = backend;
        this.locale = locale;
        this.onAccount = onAccount;
        this.appScope = appScope;
        this.userState = userState;
        this.httpClient = httpClient;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        xm2 composer = (xm2) composerArg;
        int flags = (Integer) flagsArg;
        // R gets bit 0 of flags and whether the low two bits differ from 2: flags 2 gives 0 and
        // false, flags 3 gives 1 and true, flags 0 gives 0 and true.
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            // Provide the background state and the listen-together controller to the nested content
            hu1.b(new zw5[]{SketchComponentsKt.SketchShapeLocal.a(this.backgroundState), ListenTogetherControllerKt.LocalListenTogetherController.a(this.listenTogetherController)}, im0.W(458429033, new AppRootInnerContent(this.application, this.listenTogetherController, this.scope, this.backendApi, this.libraryStore, this.errorReporter, this.profile, this.socialClient, this.crashReporter, this.context, this.vector, this.jobHolder, this.errorState, this.dialogState, this.source, this.extra, this.name, this.email, this.loadingState, this.displayName, this.settings, this.inviteCode, this.onRetry, this.dialogHost, this.onSignOut, this.userStore, this.onOpenSettings, this.tokenHint, this.sessionState, this.deviceName, this.onInvite, this.buildId, this.backend, this.locale, this.onAccount, this.appScope, this.userState, this.httpClient), composer), composer, 48);
        } else {
            // In this branch no zw5 array or AppRootInnerContent is created; only U is called on
            // the composer.
            composer.U();
        }
        // Both branches end here, because Function2 as used from Kotlin must return Unit.
        return Unit.INSTANCE;
    }
}
