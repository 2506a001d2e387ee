package unnamed

import android.provider.Settings
import com.talvador.music.AoiApplication
import androidx.lifecycle.compose.LocalLifecycleOwner
import io.ktor.http.Url
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import music.aoi.shared.api.AppVersionDto
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.userFacingApiErrorMessage
import music.aoi.shared.di.HttpClientFactory

/*
 * The app's root composable, AuthSessionUtils.screen: MainActivity's content (LambdaDispatcher4
 * case 21) calls it with the activity's pending values and nine ActivityAction callbacks, each
 * clearing what the screen has taken (see ActivityAction for which clears which; a guess).
 * Written as an extension so AuthSessionUtils (an in-build object) does not have to change; the
 * call AuthSessionUtils.screen(...) in case 21 resolves to it.
 *
 * The body (lowered, as case 21 calls it: composer and changed flags last) remembers the state
 * objects MainScreenContent takes and builds the scaffold with it as the content. What it builds,
 * from the first commit's pieces (none of them is constructed anywhere else):
 *  - MainScreenContent (Function3, a Scaffold content over its padding): takes ~70 values
 *    (isLoggedIn, session, backendApi, appVersion, ..., a Navigator as the nav controller,
 *    AuthState, LibraryStore, PlaybackController, ListenTogetherController, HttpClient,
 *    SessionLock (the snackbar host), many remembered MutableStates). Signed out it shows AppUiUtils.AppUpdateScreen
 *    (with showLoginScreen: the login), signed in ScreenHost.render over AppUpdateScreen (47
 *    values, the same types in the same order; MainScreenContent called it HomeContentLambda,
 *    mended), which builds HomeScreenContent and through it HomeScreenContent2. The four names
 *    MainScreenContent gave where AppUpdateScreen takes Navigator, OfflineStore, SessionLock and
 *    SocialRepository (ListenerHolder, DownloadTarget, ClientHolder, AuthState) were those classes
 *    under other names (joined).
 *  - HomeScreenContent2 builds MainRouteBuilder, the navigation graph (home, search, playlists,
 *    profile, player, playlist-details/{playlistId}, settings, home-collection, user-tracks, ...).
 *  - The pending values: FriendRequestTarget and NewReleaseTarget are read nowhere but here, so
 *    their dialogs/navigation were in this body; pendingAuth is the Telegram id token to exchange
 *    (AuthCallback kind 0), authRequestId an OIDC request to poll, authCode a code to exchange,
 *    playlistId+playlistToken a shared playlist (route playlist-details), referralCode, the listen
 *    session code and invite (PlaylistUpdate with inviteAction accept/decline), the family invite.
 *    MainRouteBuilder's routes that very likely take them (not confirmed by any caller):
 *    playlistId (the owner's numeric id from "/id<n>/playlist/<token>") + playlistToken ->
 *    "shared-playlist?ownerPublicId={ownerPublicId}&playlistKey={playlistKey}"; newRelease (its
 *    fields are the route's arguments) -> "album-details?title=..&artistName=..&artworkUrl=..
 *    &provider=..&providerId=..&autoplay=.." or "new-releases"; friendRequest -> "friend-requests";
 *    referralCode -> "referral-settings"; familyInvite* -> "family-access"; listenSessionCode ->
 *    "listen-together-join" / "listen-together-session/{sessionId}". Build a route with arguments
 *    through AuthSessionUtils.appendQuery, as LambdaDispatcher4 case 0 does for home-collection.
 */
fun AuthSessionUtils.screen(
    onSignInHandled: Function0<*>,
    pendingAuth: String?,
    authRequestId: String?,
    pendingDeeplink: String?,
    authCode: String?,
    playlistId: Int?,
    playlistToken: String?,
    listenSessionCode: String?,
    referralCode: String?,
    listenInvite: PlaylistUpdate?,
    inviteAction: String?,
    pendingInvite: String?,
    onPlaylistLinkHandled: Function0<*>,
    onListenSessionHandled: Function0<*>,
    onReferralHandled: Function0<*>,
    onListenInviteHandled: Function0<*>,
    onInviteHandled: Function0<*>,
    familyInviteId: String?,
    familyOwnerName: String?,
    familyOwnerHandle: String?,
    onFamilyInviteHandled: Function0<*>,
    friendRequest: FriendRequestTarget?,
    onFriendRequestHandled: Function0<*>,
    newRelease: NewReleaseTarget?,
    onNewReleaseHandled: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1147652180)
    val context = composer.consume(CompositionLocals.CONTEXT)
    val app = context.applicationContext as AoiApplication
    val session = app.store
    val playbackController = app.repository
    val scope = composer.rememberSlot { CoroutineActiveCheck.rememberCoroutineScope(composer) }
    val scope2 = composer.rememberSlot { CoroutineActiveCheck.rememberCoroutineScope(composer) }
    // The backend client is resolved once (its token provider reads the current token on each call).
    val backendState = composer.rememberSlot { AppHelpers2.wrapInState<BackendApi?>(null) }
    CoroutineActiveCheck.LaunchedEffect(composer, app, suspendBlock { backendState.value = app.resolveBackendApi() })
    val backendApi = backendState.value
    if (backendApi == null) {
        composer.startReplaceableGroup(-1147652181)
        composer.endReplaceableGroup()
    } else {
        composer.startReplaceableGroup(-1147652182)
        val user = BaseListScope.collectAsState(session.networkStore, null, composer, 48).value as AuthSession?
        // Past the launch screen: signed in, or a guest (tenantFlow, which the launch screen's skip sets).
        val onboarded = BaseListScope.collectAsState(session.tenantFlow, false, composer, 48).value as Boolean
        // The listen-together plan gate (DeferredActionRunnable kind 1's flag): a Plus or Pro plan, read from the store as it changes.
        val paid = AppUiHelpers.isPlusOrPro(BaseListScope.collectAsState(session.tierFlow, "free", composer, 48).value as String?)
        val httpClient = composer.rememberSlot {
            HttpClientFactory.create(tokenProvider = { session.getValidToken() })
        }
        val baseUrl = Url(backendApi.baseUrlString)
        val socialSocket = composer.rememberSlot { SocialWebSocketClient(httpClient, baseUrl, TokenStore(session)) }
        val socialRepository = composer.rememberSlot { SocialRepository(SocialApiClient(httpClient, baseUrl), socialSocket) }
        // The social socket's connect effect (MultiCaseLambda kind 3), which nothing else builds: it runs while signed in
        // and the screen is started; nothing here tracks the network, so it counts as online.
        CoroutineActiveCheck.disposableEffect(user, MultiCaseLambda(socialSocket, composer.consume(LocalLifecycleOwner),
            AppHelpers2.wrapInState<Any?>(user), AppHelpers2.wrapInState<Any?>(true), 3), composer)
        val libraryStore = composer.rememberSlot { LibraryStore(context, backendApi, session, scope) }
        // The library's initial refresh (InitialRefreshJob, which nothing else starts): it marks the store ready, which the home feed waits for.
        CoroutineActiveCheck.LaunchedEffect(composer, libraryStore, suspendBlock { InitialRefreshJob(libraryStore).run(libraryStore.scope2) })
        val offlineStore = composer.rememberSlot { OfflineStore(context, session) }
        val listenController = composer.rememberSlot {
            ListenTogetherController(app, playbackController, httpClient, MutableStateFlow<Any?>(null))
        }
        // The listen-together banner (ImportPreviewLambda variant 0): shown, its leave enabled, while a session is active; it opens that session.
        val listenActive = BaseListScope.collectAsState(listenController.state, ListenTogetherIdle, composer, 48).value as? ListenTogetherActive
        val navController = composer.rememberSlot { Navigator(context) }
        val snackbarHost = composer.rememberSlot { SessionLock() }
        val options = composer.rememberSlot { Options(0) }
        val springState = composer.rememberSlot { SpringState() }
        val sheetStyle = SheetStyle.Default
        val subscriptionState = composer.rememberSlot { SubscriptionState() }
        // Signed in (and at a restored session), the subscription is loaded as the first commit's sync does (DispatchLambda3
        // kind 2: BackendApi.mySubscription into AppUiHelpers.syncSubscription), so the plan is the backend's from the start.
        CoroutineActiveCheck.LaunchedEffect(composer, user?.userId, suspendBlock {
            if (user != null) DispatchLambda3(scope, libraryStore, session, backendApi, 2).invoke()
        })
        // At the stored plan's expiry the subscription is read again and applied (SubscriptionRefresher, which nothing else
        // starts), Free once that fails past the expiry; it starts over when the session, the plan or its expiry changes.
        val plan = BaseListScope.collectAsState(session.tierFlow, "free", composer, 48).value as String?
        val expiresAt = BaseListScope.collectAsState(session.subscriptionExpiresAt, null, composer, 48).value as String?
        CoroutineActiveCheck.LaunchedEffect(composer, listOf(user?.userId, plan, expiresAt), suspendBlock {
            SubscriptionRefresher(session, wm4.of(user != null), wm4.of(user), wm4.of(expiresAt), wm4.of(plan), backendApi, subscriptionState, scope).refresh(this)
        })
        // Signed in with no profile loaded, the session is checked each minute while the screen is started (PeriodicAuthSyncJob,
        // which nothing else starts): after three failures while connected, a session the backend no longer knows is ended.
        val lifecycleOwner = composer.consume(LocalLifecycleOwner)
        CoroutineActiveCheck.LaunchedEffect(composer, user?.userId, suspendBlock {
            PeriodicAuthSyncJob(c75(0), session, lifecycleOwner, backendApi, context, wm4.of(user)).run()
        })
        // The screen turn the experimental page stores (SettingsFlow kind 7) is applied to the activity (SuspendLambdaTask kind 0,
        // which nothing else starts): any orientation while allowed, else portrait.
        val allowLandscape = BaseListScope.collectAsState(composer.rememberSlot { settingsFlow(session, 7) }, false, composer, 48).value
        CoroutineActiveCheck.LaunchedEffect(composer, allowLandscape, SuspendLambdaTask(context, wm4.of(allowLandscape), null, 0.toByte()))
        // The socket's events go to SubscriptionSync (a plan change syncs the subscription), which nothing else starts.
        CoroutineActiveCheck.LaunchedEffect(composer, socialSocket, suspendBlock {
            socialSocket.events.collect(SubscriptionSync(session, scope, backendApi, subscriptionState, scope))
        })
        // Playlists changed on another device (library.playlists_changed) run PlaylistSyncRunner with the event's action and playlist.
        CoroutineActiveCheck.LaunchedEffect(composer, socialSocket, suspendBlock {
            socialSocket.events.collect { if (it is PlaylistsChanged) PlaylistSyncRunner(libraryStore, it.action.orEmpty(), it.playlistId).run() }
        })
        // The app's version check: the answer for this version, both as the update screen's and the banner's.
        val versionState = composer.rememberSlot { AppHelpers2.wrapInState<AppVersionDto?>(null) }
        // An offer pushed meanwhile (AnalyticsLogger's update signal, which the collector below takes) is kept over its answer.
        CoroutineActiveCheck.LaunchedEffect(composer, backendApi, suspendBlock {
            val answer = runCatching { backendApi.appVersion(HttpClientFactory.appVersionName) }.getOrNull()
            if (AnalyticsLogger.updateSignal.value == null) versionState.value = answer
        })
        // Signed in, the device's push registration is sent to the backend (SuspendPlaylistTask kind 0, which nothing else starts);
        // on a change from signed in to no session, the push id is taken off it (AppActionCoroutine2 kind 0, which nothing else
        // starts: it reads whether the last run was signed in, the session, and a third flag, not told, here set).
        CoroutineActiveCheck.LaunchedEffect(composer, user?.userId, SuspendPlaylistTask(session, backendApi, context, null, 0.toByte()))
        val wasSignedIn = composer.rememberSlot { AppHelpers2.wrapInState(false) }
        CoroutineActiveCheck.LaunchedEffect(composer, user?.userId, AppActionCoroutine2(backendApi, wasSignedIn,
            AppHelpers2.wrapInState(user), AppHelpers2.wrapInState(true), null, 0.toByte()))
        // Pushes that come while the app is in front (AnalyticsLogger's signals): a friend request refreshes the requests and
        // opens them, as its notification's tap does; a listen invite shows as a link's does; an update is offered by the
        // banner ("_check_api": the backend is asked for it).
        CoroutineActiveCheck.LaunchedEffect(composer, socialRepository, suspendBlock {
            launch { AnalyticsLogger.friendRequests.drop(1).collect { socialRepository.refreshFriendRequests(); navController.whenReady("friend-requests") } }
            launch { AnalyticsLogger.listenInvites.drop(1).collect { if (it is PlaylistUpdate) socialRepository.handleExternalInvite(it) } }
            AnalyticsLogger.updateSignal.collect { update ->
                if (update is AppVersionDto) versionState.value = if (update.latest == "_check_api")
                    runCatching { backendApi.appVersion(HttpClientFactory.appVersionName) }.getOrNull() else update
            }
        })
        // A shared-session invite from a link goes to the social repository, whose externalInvite MainScreenContent shows.
        CoroutineActiveCheck.LaunchedEffect(composer, listenInvite, suspendBlock {
            if (listenInvite != null) {
                socialRepository.handleExternalInvite(listenInvite)
                onListenInviteHandled.invoke()
            }
        })
        // The pending values MainActivity parsed, each handed on once, then cleared by its handled callback. Those that
        // open a route wait for the navigation graph (the home shows). Not handed on here: pendingAuth and authCode
        // (AuthCallback and the launch screen take them), inviteAction and pendingInvite (read by no first-commit line).
        CoroutineActiveCheck.LaunchedEffect(composer, playlistToken, suspendBlock {
            if (playlistId != null && playlistToken != null) {
                navController.whenReady(AuthSessionUtils.appendQuery("shared-playlist",
                    mapOf("ownerPublicId" to playlistId.toString(), "playlistKey" to playlistToken)))
                onPlaylistLinkHandled.invoke()
            }
        })
        // The plan dialog of listen together (DeferredActionRunnable kind 1's refusal), which a session code's join shows too.
        val listenPlanDialog = composer.rememberSlot { AppHelpers2.wrapInState(false) }
        // A session code joins as the join sheet does (StreamActionCoroutine kind 8 hands its session to MultiCaseLambda kind 1),
        // on a Plus or Pro plan as `Слушать вместе` does; else the plan dialog shows.
        CoroutineActiveCheck.LaunchedEffect(composer, listenSessionCode, suspendBlock {
            if (listenSessionCode != null) {
                navController.whenReady(null)
                // The plan as the backend reports it now (the sign-in's own load may still run).
                runSyncSubscription(libraryStore, session, backendApi)
                if (AppUiHelpers.isPlusOrPro(session.tierFlow.first())) {
                    runCatching { backendApi.listenTogetherJoin(listenSessionCode) }
                        .onSuccess { MultiCaseLambda(scope, backendApi, listenController, navController, 1).invoke(it.session) }
                        .onFailure { e -> scope.launch { snackbarHost.runExclusive(AppUtils.toFriendlyErrorMessage("Не удалось присоединиться. Проверьте код.", e)) } }
                } else {
                    listenPlanDialog.value = true
                }
                onListenSessionHandled.invoke()
            }
        })
        // A referral code is kept for the next sign-in; signed in, it is claimed (an attributed claim clears it)
        // and the referral page opens (SettingsNavigationAction kind 7, the first commit's opener of referral-settings).
        CoroutineActiveCheck.LaunchedEffect(composer, referralCode, suspendBlock {
            if (referralCode != null) {
                session.deleteTrack(referralCode)
                // Signed out, the kept code goes with the sign-in, and is claimed once it is through (a code the sign-in
                // spent answers as attributed before); a refused claim shows its error as the listen code's does.
                session.networkStore.first { it != null }
                runCatching { backendApi.claimReferralAttribution(referralCode) }.onSuccess { if (it.attributed) session.deleteTrack(null) }
                    .onFailure { e -> scope.launch { snackbarHost.runExclusive(e.userFacingApiErrorMessage()) } }
                navController.whenReady(null)
                SettingsNavigationAction(navController, 7).invoke()
                onReferralHandled.invoke()
            }
        })
        // A Telegram sign-in or link request to poll (TelegramLinkPollCoroutine), then the sign-in values are cleared.
        CoroutineActiveCheck.LaunchedEffect(composer, authRequestId, suspendBlock {
            if (authRequestId != null) {
                TelegramLinkPollCoroutine(session, mutableStateOf(session.networkStore.first()), mutableStateOf(true), context,
                    authRequestId, { onSignInHandled.invoke() }, backendApi).invoke(this)
            }
        })
        CoroutineActiveCheck.LaunchedEffect(composer, friendRequest, suspendBlock {
            if (friendRequest != null) {
                navController.whenReady("friend-requests")
                onFriendRequestHandled.invoke()
            }
        })
        CoroutineActiveCheck.LaunchedEffect(composer, newRelease, suspendBlock {
            if (newRelease != null) {
                navController.whenReady(AuthSessionUtils.appendQuery("album-details", mapOf("title" to newRelease.albumTitle,
                    "artistName" to newRelease.artistName, "artworkUrl" to newRelease.coverUrl, "provider" to newRelease.provider,
                    "providerId" to newRelease.providerId, "autoplay" to null)))
                onNewReleaseHandled.invoke()
            }
        })
        CoroutineActiveCheck.LaunchedEffect(composer, pendingDeeplink, suspendBlock {
            if (pendingDeeplink != null) {
                // A push's navigate_to names a route; one the graph does not hold is dropped.
                navController.whenReady(null)
                runCatching { navController.navigate(pendingDeeplink, DispatchLambda(8)) }
                onSignInHandled.invoke()
            }
        })
        // The player route: the mini player's open (value 56), MainRouteBuilder.onOpenPlayer (41) and the artist page after its setQueue (36).
        val openPlayer = composer.rememberSlot<Function0<Unit>> { { navController.navigate("player", DispatchLambda(8)) } }
        // What the player reports to and tracks plays in (SessionCoroutine kind 0, LambdaDispatcher3 kind 9): the widget's like and dislike reach them.
        CoroutineActiveCheck.LaunchedEffect(composer, backendApi, SessionCoroutine(playbackController, backendApi, null, 0))
        CoroutineActiveCheck.disposableEffect(libraryStore, LambdaDispatcher3(playbackController, libraryStore, 9), composer)
        // The launch screen's connection warning (AppUpdateScreen hands it on as LaunchScreenContent.hasConnectionIssue): none at start.
        val connectionIssue = composer.rememberSlot { AppHelpers2.wrapInState(false) }
        val connectionState = composer.rememberSlot { AppHelpers2.wrapInState<ConnectionState?>(null) }
        // The update version dismissed (the banner's dismiss and its update action set it): the application's, which the launch screen's Позже sets too.
        val stateU = app.environment.dismissedUpdate
        val message = composer.rememberSlot { AppHelpers2.wrapInState<String?>(null) }
        // Playback handed over between devices (PlaybackSyncManager): started with the session (SuspendPlaylistTask kind 3),
        // told of each play by the player (LambdaDispatcher3 kind 12) and of each play, pause or move (PlaybackStateSync kind 0 over its playerChanges); this device is the id the app sends as x-device-id,
        // with no label, never disabled, its handover message the root's timed message.
        val syncManager = composer.rememberSlot { PlaybackSyncManager(SwitchThunk(backendApi, 5), playbackController,
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(), "", scope, { false }, { message.value = it }) }
        CoroutineActiveCheck.LaunchedEffect(composer, user?.userId, SuspendPlaylistTask(syncManager, socialSocket, AppHelpers2.wrapInState<Any?>(user), null, 3.toByte()))
        CoroutineActiveCheck.disposableEffect(syncManager, LambdaDispatcher3(playbackController, syncManager, 12), composer)
        CoroutineActiveCheck.LaunchedEffect(composer, syncManager, suspendBlock { playbackController.playerChanges.collect(PlaybackStateSync(syncManager, 0)) })
        // The player's lyrics notices (LyricsNotice, posted by its effect BackgroundTaskCoroutine kind 11) show as the root's
        // timed message while the player route shows (MultiModeCollector kind 1).
        val playerShown = composer.rememberSlot { AppHelpers2.wrapInState(false) }
        CoroutineActiveCheck.LaunchedEffect(composer, navController, suspendBlock {
            launch { snapshotFlow { (navController.backStackHolder.visibleEntry.value?.destination as? RouteDestination)?.route == "player" }.collect { playerShown.value = it } }
            LyricsNotice.noticeScope.collect(MultiModeCollector(playerShown, message, message))
        })
        // The highlighted item (IdValue; the home's shortcuts and the album route read it, null as none).
        val stateZ = composer.rememberSlot { AppHelpers2.wrapInState<Any?>(null) }
        // A flag: the playlists route reads it as a Boolean (PlayerScreenLambda kind 2, through HomeScreenContent's refreshState).
        val stateA0 = composer.rememberSlot { AppHelpers2.wrapInState<Any?>(false) }
        // The search text: MainRouteBuilder's search route reads it as a String (HomeScreenContent2's selectedTab).
        val state9 = composer.rememberSlot { AppHelpers2.wrapInState<Any?>("") }
        val planSelection = composer.rememberSlot { AppHelpers2.wrapInState("") }
        // Read by no first-commit line (only the profile, downloads and bottom bar contents take them): empty.
        val stateR = composer.rememberSlot { AppHelpers2.wrapInState<Any?>(null) }
        val stateQ = composer.rememberSlot { AppHelpers2.wrapInState<Any?>(null) }
        // Whether the player sheet is open: HomeScreenContent and the sheet's drag (DispatchLambda3 kind 5) read it as a Boolean; closed.
        val stateU0 = composer.rememberSlot { AppHelpers2.wrapInState<Any?>(false) }
        // The track ids the mini player's handover sets (DeferredActionRunner kind 1, null clears them): none.
        val stateY0 = composer.rememberSlot { AppHelpers2.wrapInState<Any?>(null) }
        val stateA = composer.rememberSlot { AppHelpers2.wrapInState<Any?>(null) }
        val stateB0 = composer.rememberSlot { AppHelpers2.wrapInState<Any?>(null) }
        val showCoDialog = composer.rememberSlot { AppHelpers2.wrapInState(false) }
        val pendingProvider = composer.rememberSlot { AppHelpers2.wrapInState<ProviderInfo?>(null) }
        val showWelcome = composer.rememberSlot { AppHelpers2.wrapInState(false) }
        val downloadCounts = composer.rememberSlot { AppHelpers2.wrapInState(DownloadCounts(0, 0, 0, 0L)) }
        // Read-only here (HomeScreenContent hides a prompt while it is true); nothing sets it.
        val errorVisible = composer.rememberSlot { PropertyUtils.derived { false } }
        // The Telegram sign-in error AppUpdateScreen shows (SuspendTask3 kind 7) and its handled callback:
        // AuthCallback kind 1 shows such an error as a toast, so none comes here.
        // Callbacks nothing here tells the work of: plain no-ops until a route hands them on.
        val noAction = composer.rememberSlot<Function0<Unit>> { {} }
        val noAction1 = composer.rememberSlot<Function1<Any?, Unit>> { {} }
        val versionName = HttpClientFactory.appVersionName
        val version = versionState.value
        // The banner offers the version when forced or unless it is the one dismissed (stateU), as the launch screen does,
        // and while its download or install runs or has failed (AppUpdater's state is not Idle), so that these show; the
        // dismiss of a failure (DispatchLambda4 kind 2) sets the updater back to Idle.
        val updateRunning = BaseListScope.collectAsState(AppUpdater.updateState, Idle.INSTANCE, composer, 48).value != Idle.INSTANCE
        val offered = version?.takeIf { it.force || updateRunning || it.latest != stateU.value }
        // Value 32, HomeScreenContent's isCompact: the phone layout, which holds the player sheet (BottomSheetHost);
        // value 20, the wide layout's rail (AppUpdateScreen's isWide), is false.
        val compactLayout = true
        val content = MainScreenContent(
            user == null && !onboarded, session, backendApi, version, null, noAction, false,
            scope, connectionIssue, connectionState, navController, socialRepository, familyInviteId, familyOwnerName, familyOwnerHandle,
            libraryStore, onFamilyInviteHandled, listenActive != null, false, false, offlineStore, null, offered, context, stateU,
            playbackController, false, noAction1, message, stateZ, stateA0, compactLayout, sheetStyle, springState,
            scope2, openPlayer, state9, noAction, user?.userId, 0, openPlayer, planSelection, stateR, stateQ,
            noAction, paid, listenController, httpClient, snackbarHost, options, stateU0, false, versionName,
            errorVisible, stateY0, openPlayer, stateA, stateB0, listenPlanDialog, showCoDialog, pendingProvider,
            listenActive != null, listenActive?.sessionId.orEmpty(), subscriptionState, showWelcome, downloadCounts,
        )
        // The profile tab's way into listen together takes the gate and the refusal dialog's state (MainScreenContent shows it).
        Objects2.render(LocalListenPlan.provides(paid to listenPlanDialog as SnapshotMutableState<Boolean>), { c: androidx.compose.runtime.Composer, _: Int ->
            ScaffoldLayout.Scaffold(null, null, null, null, null, 0, 0L, 0L, null, ComposableLambda.create(-1147652183, content, c), c, 0, 0)
        }, composer, 0)
        composer.endReplaceableGroup()
    }
    composer.endRestartGroup()?.updateScope { c, _ ->
        screen(
            onSignInHandled, pendingAuth, authRequestId, pendingDeeplink, authCode, playlistId, playlistToken,
            listenSessionCode, referralCode, listenInvite, inviteAction, pendingInvite, onPlaylistLinkHandled,
            onListenSessionHandled, onReferralHandled, onListenInviteHandled, onInviteHandled, familyInviteId,
            familyOwnerName, familyOwnerHandle, onFamilyInviteHandled, friendRequest, onFriendRequestHandled,
            newRelease, onNewReleaseHandled, c as Composer, changed or 1,
        )
        Unit
    }
}

/** remember { make() } in the lowered form: the next slot, filled on first composition. */
@Suppress("UNCHECKED_CAST")
private inline fun <T> Composer.rememberSlot(make: () -> T): T {
    var value = rememberedValue()
    if (value === ComposerDefaults.EMPTY) {
        value = make()
        updateRememberedValue(value)
    }
    return value as T
}

/** Waits for the navigation graph (set once the home shows), then opens [route] (single top) if one is given. */
private suspend fun Navigator.whenReady(route: String?) {
    snapshotFlow { backStackHolder.visibleEntry.value }.first { it != null }
    if (route != null) navigate(route, DispatchLambda(8))
}

/** A LaunchedEffect block (a suspend lambda is a Function2 of scope and continuation). */
@Suppress("UNCHECKED_CAST")
private fun suspendBlock(block: suspend CoroutineScope.() -> Unit): Function2<*, *, *> = block as Function2<*, *, *>
