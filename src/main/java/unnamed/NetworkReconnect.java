/*
 * Kotlin Function1 that does one of two unrelated jobs, chosen by the mode that its constructor
 * sets. In mode 0 it bundles the library, player, socket, session and API dependencies into a
 * ProtocolNegotiationTask and a UserOutputFlow, attaches both to a NetworkMonitor, registers that
 * monitor's connectivity callbacks once and returns a NetworkDisposer. In mode 1 it receives an
 * hh3 list scope and adds playback, warning and update-or-dismiss items built from the stored
 * callbacks and wm4 state holders. Fields are shared between the modes and hold different types in
 * each, so invoke casts them back according to mode.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class NetworkReconnect implements Function1 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as mode 1.
     */
    public final byte mode;
    /**
     * These Object fields are reused by both modes. For example, endpoint holds an ErrorReporter
     * in mode 0 and a nullable String in mode 1.
     */
    public final Object callbackA;
    public final Object callbackB;
    public final Object callbackC;
    public final Object endpoint;
    public final Object stateFlow;
    public final CoroutineScope repository;
    public final Object scope;
    public final Object sessionFlow;
    public final wm4 networkState;
    public final Object context;
    public final AuthSessionManager settings;
    public final BackendApi api;
    public final Object callbackD;

    /**
     * Mode 0 constructor. The networkMonitor argument is not given to the task; instead it
     * receives the task in invoke.
     */
    public NetworkReconnect(NetworkMonitor networkMonitor, Options libraryRepository, LibraryStore localRepository, ErrorReporter homeRepository, JobHolder playerViewModel, CoroutineScope repository, SocialWebSocketClient socialSocketClient, ListenTogetherController listenTogetherController, wm4 networkState, Context context, AuthSessionManager sessionManager, BackendApi api, SubscriptionState subscriptionState) {
        this.mode = 0;
        this.callbackA = networkMonitor;
        this.callbackB = libraryRepository;
        this.callbackC = localRepository;
        this.endpoint = homeRepository;
        this.stateFlow = playerViewModel;
        this.repository = repository;
        this.scope = socialSocketClient;
        this.sessionFlow = listenTogetherController;
        this.networkState = networkState;
        this.context = context;
        this.settings = sessionManager;
        this.api = api;
        this.callbackD = subscriptionState;
    }

    /**
     * Mode 1 constructor. Arguments do not go to fields of matching names:
     * libraryRefreshWarningMessage goes to networkState and updateDownloadMessage to context.
     * invoke reads them back from those fields.
     */
    public NetworkReconnect(Function0 refreshPlayback, Function0 showMessage, Function0 observesLibraryRefreshWarnings, String libraryRefreshWarningMessageOrNull, wm4 libraryRefreshWarningMessage, wm4 updateAvailable, wm4 dismissedUpdateLatestVersion, wm4 downloadUrl, CoroutineScope refreshUpdateSettings, AuthSessionManager promptForInstallPermission, BackendApi installFailed, wm4 updateDownloadMessage, Function0 dismissUpdateUi) {
        this.mode = 1;
        this.callbackA = refreshPlayback;
        this.callbackB = showMessage;
        this.callbackC = observesLibraryRefreshWarnings;
        this.endpoint = libraryRefreshWarningMessageOrNull;
        this.stateFlow = updateAvailable;
        this.repository = refreshUpdateSettings;
        this.scope = dismissedUpdateLatestVersion;
        this.sessionFlow = downloadUrl;
        this.networkState = libraryRefreshWarningMessage;
        this.context = updateDownloadMessage;
        this.settings = promptForInstallPermission;
        this.api = installFailed;
        this.callbackD = dismissUpdateUi;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Mode 0 registers the network callbacks, mode 1 adds the list items.
        switch(this.mode) {
            case 0: {
                NetworkMonitor networkMonitor = (NetworkMonitor)this.callbackA;
                Options libraryRepository = (Options)this.callbackB;
                LibraryStore localRepository = (LibraryStore)this.callbackC;
                ErrorReporter homeRepository = (ErrorReporter)this.endpoint;
                JobHolder playerViewModel = (JobHolder)this.stateFlow;
                CoroutineScope coroutineScope = this.repository;
                SocialWebSocketClient socialSocketClient = (SocialWebSocketClient)this.scope;
                ListenTogetherController listenTogetherController = (ListenTogetherController)this.sessionFlow;
                wm4 networkState = this.networkState;
                Context context = (Context)this.context;
                AuthSessionManager sessionManager = this.settings;
                BackendApi backendApi = this.api;
                SubscriptionState subscriptionState = (SubscriptionState)this.callbackD;
                ((gw1)argument).getClass();
                ProtocolNegotiationTask sessionTask = new ProtocolNegotiationTask(libraryRepository, localRepository, homeRepository, playerViewModel, coroutineScope, socialSocketClient, listenTogetherController, networkState, context, sessionManager, backendApi, subscriptionState);
                UserOutputFlow dispatcher = new UserOutputFlow(coroutineScope, context, sessionManager, (byte) 4);
                networkMonitor.getClass();
                // The task and dispatcher are replaced on every call, even when the callbacks are
                // already registered.
                networkMonitor.sessionTask = sessionTask;
                networkMonitor.dispatcher = dispatcher;
                // Registration runs once per monitor. registered is set only after
                // registerDefaultNetworkCallback returns, so a throw there leaves it false and a
                // later invoke tries again. A null ConnectivityManager skips registration without
                // any log.
                if(!networkMonitor.registered) {
                    ConnectivityManager connectivityManager = networkMonitor.connectivityManager;
                    if(connectivityManager != null) {
                        Object result = Unit.INSTANCE;
                        try {
                            connectivityManager.registerDefaultNetworkCallback(networkMonitor.defaultCallback);
                            networkMonitor.registered = true;
                            // A failure of the second registration is swallowed: the default
                            // callback stays registered and networkCallbackRegistered stays false.
                            try {
                                // Internet capability on a non-VPN network
                                NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(12).addCapability(15).build();
                                connectivityManager.registerNetworkCallback(networkRequest, networkMonitor.networkCallback);
                                networkMonitor.networkCallbackRegistered = true;
                            }
                            catch(Throwable ignored) {
                            }
                            // Online state is sampled right after registration, and starting
                            // offline is reported as a start_no_network event.
                            networkMonitor.online = networkMonitor.checkOnline();
                            if(!networkMonitor.online) {
                                networkMonitor.reportEvent("start_no_network");
                            }
                        }
                        catch(Throwable throwable) {
                            // A throw from registration or from the online check is wrapped in a
                            // FailureResult instead of propagating. It is then only logged as a
                            // warning, with the exception message or "unknown".
                            result = new FailureResult(throwable);
                        }
                        // Failure cause, or null when registration succeeded
                        Throwable failure = d66.a(result);
                        if(failure != null) {
                            AppLogger logger = AppLogger.instance;
                            String message = failure.getMessage();
                            AppLogger.warnMessage("BackendNetworkReconnect", "network_callback_register_failed err=" + (message == null ? "unknown" : message));
                        }
                    }
                }
                // A NetworkDisposer is returned on every mode-0 call, whether or not registration
                // ran or succeeded.
                return new NetworkDisposer(networkMonitor, (byte) 7);
            }
            default: {
                Function0 refreshPlayback = (Function0)this.callbackA;
                Function0 showMessage = (Function0)this.callbackB;
                Function0 observesLibraryRefreshWarnings = (Function0)this.callbackC;
                String libraryRefreshWarningMessageOrNull = (String)this.endpoint;
                wm4 updateAvailable = (wm4)this.stateFlow;
                wm4 dismissedUpdateLatestVersion = (wm4)this.scope;
                wm4 downloadUrl = (wm4)this.sessionFlow;
                wm4 updateDownloadMessage = (wm4)this.context;
                Function0 dismissUpdateUi = (Function0)this.callbackD;
                // Items are added to this list scope in the order written: playback, then warning,
                // then either update or dismiss.
                hh3 listScope = (hh3)argument;
                ComposableLiveData playbackItem = new ComposableLiveData(refreshPlayback, (byte) 20);
                // Each item is wrapped in an rb1 with true and its own fixed integer before hh3.X
                // adds it.
                hh3.X(listScope, null, new rb1(true, 1690034151, playbackItem), 3);
                wm4 networkState = this.networkState;
                ComposableLiveData2 warningItem = new ComposableLiveData2(showMessage, observesLibraryRefreshWarnings, libraryRefreshWarningMessageOrNull, networkState, updateAvailable, dismissedUpdateLatestVersion, downloadUrl, (byte) 0);
                hh3.X(listScope, null, new rb1(true, -799283952, warningItem), 3);
                // The update item needs the Version held in networkState to be non-null. The
                // dismiss item is added in the null case instead, which reads the value a second
                // time.
                if(((Version)networkState.getValue()) != null) {
                    // The update item gets the stored scope, session manager and API, together
                    // with updateDownloadMessage.
                    ComposableLiveData4 updateItem = new ComposableLiveData4(this.repository, this.settings, this.api, updateDownloadMessage, (byte) 0);
                    hh3.X(listScope, null, new rb1(true, -1547921044, updateItem), 3);
                }
                if(((Version)networkState.getValue()) == null) {
                    ComposableLiveData dismissItem = new ComposableLiveData(dismissUpdateUi, (byte) 21);
                    hh3.X(listScope, null, new rb1(true, 1377063253, dismissItem), 3);
                }
                // Mode 1 always returns Unit, whichever items were added.
                return Unit.INSTANCE;
            }
        }
    }
}
