/*
 * Composable body that, given a composer and change flags, either shows AppUiUtils.AppUpdateScreen
 * when isLoggedIn is true or builds the home layout. The home path emits a full-width box node and
 * renders the main screen content inside it. It then adds optional overlays, most gated by a
 * MutableState flag, a nullable value or a boolean field: a confirm dialog, an ActionIcons prompt,
 * a plan selector, an invite loader, a confirmation, three q73.c blocks, a search field and an
 * action bar. Callbacks handed to these calls are cached in the composer's remembered slots and
 * rebuilt only when the inputs they are keyed on change. The order of remembered reads and the
 * pairing of group start and end calls must stay fixed, since the composer matches each pass
 * against the previous one.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import io.ktor.client.HttpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.AppStatusDto;
import music.aoi.shared.api.AppVersionDto;
import music.aoi.shared.api.BackendApi;

// Renders the update screen or the home content with its dialogs and overlays.
public final class MainScreenContent implements Function3 {
    /**
     * All sixty-six fields are captured once by the constructor and read by invoke; only a handful
     * feed the logged-in branch, and the rest feed the home layout and its overlays.
     */
    public final boolean isLoggedIn;
    public final AuthSessionManager session;
    public final BackendApi backendApi;
    public final AppVersionDto appVersion;
    public final String userName;
    public final Function0 onSignOut;
    public final boolean isPremium;
    public final CoroutineScope scope;
    public final MutableState isLoadingState;
    public final MutableState connectionState;
    public final Navigator listenerHolder;
    public final SocialRepository viewModel;
    public final String displayName;
    public final String displayAlias;
    public final String subtitle;
    public final LibraryStore libraryStore;
    public final Function0 onDelete;
    public final boolean isTrial;
    public final boolean isFamily;
    public final boolean isOffline;
    public final OfflineStore downloadTarget;
    public final AppStatusDto appStatus;
    public final AppVersionDto latestVersion;
    public final Context context;
    public final MutableState stateU;
    public final PlaybackController playbackController;
    public final boolean isRefreshing;
    public final Function1 onClose;
    public final MutableState stateY;
    public final MutableState stateZ;
    public final MutableState stateA0;
    public final boolean showInviteDialog;
    public final SheetStyle sheetStyle;
    public final SpringState springState;
    public final CoroutineScope scope2;
    public final Function0 onLogout;
    public final MutableState state9;
    public final Function0 onHide;
    public final String userId;
    public final int id;
    public final Function0 onRefresh;
    public final MutableState playlistIds;
    public final MutableState stateR;
    public final MutableState stateQ;
    public final Function0 onK;
    public final boolean isAdmin;
    public final ListenTogetherController listenController;
    public final HttpClient httpClient;
    public final SessionLock clientHolder;
    public final Options options;
    public final MutableState stateU0;
    public final boolean isPremium2;
    public final String libraryVersion;
    public final ReadableState repository;
    public final MutableState stateY0;
    public final Function0 onZ0;
    public final MutableState stateA;
    public final MutableState stateB0;
    public final MutableState wifiOnlyState;
    public final MutableState showCoDialog;
    public final MutableState pendingProviderState;
    public final boolean showBanner;
    public final String playlistIds2;
    public final SubscriptionState subscriptionState;
    public final MutableState showWelcome;
    public final MutableState downloadCounts;

    /**
     * Copies each argument into the field of the same name with no checks, so a null String such
     * as displayName or displayAlias is stored as null and handled later in invoke.
     */
    public MainScreenContent(boolean isLoggedIn, AuthSessionManager session, BackendApi backendApi, AppVersionDto appVersion, String userName, Function0 onSignOut, boolean isPremium, CoroutineScope scope, MutableState isLoadingState, MutableState connectionState, Navigator listenerHolder, SocialRepository viewModel, String displayName, String displayAlias, String subtitle, LibraryStore libraryStore, Function0 onDelete, boolean isTrial, boolean isFamily, boolean isOffline, OfflineStore downloadTarget, AppStatusDto appStatus, AppVersionDto latestVersion, Context context, MutableState stateU, PlaybackController playbackController, boolean isRefreshing, Function1 onClose, MutableState stateY, MutableState stateZ, MutableState stateA0, boolean showInviteDialog, SheetStyle sheetStyle, SpringState springState, CoroutineScope scope2, Function0 onLogout, MutableState state9, Function0 onHide, String userId, int id, Function0 onRefresh, MutableState playlistIds, MutableState stateR, MutableState stateQ, Function0 onK, boolean isAdmin, ListenTogetherController listenController, HttpClient httpClient, SessionLock clientHolder, Options options, MutableState stateU0, boolean isPremium2, String libraryVersion, ReadableState repository, MutableState stateY0, Function0 onZ0, MutableState stateA, MutableState stateB0, MutableState wifiOnlyState, MutableState showCoDialog, MutableState pendingProviderState, boolean showBanner, String playlistIds2, SubscriptionState subscriptionState, MutableState showWelcome, MutableState downloadCounts) {
        this.isLoggedIn = isLoggedIn;
        this.session = session;
        this.backendApi = backendApi;
        this.appVersion = appVersion;
        this.userName = userName;
        this.onSignOut = onSignOut;
        this.isPremium = isPremium;
        this.scope = scope;
        this.isLoadingState = isLoadingState;
        this.connectionState = connectionState;
        this.listenerHolder = listenerHolder;
        this.viewModel = viewModel;
        this.displayName = displayName;
        this.displayAlias = displayAlias;
        this.subtitle = subtitle;
        this.libraryStore = libraryStore;
        this.onDelete = onDelete;
        this.isTrial = isTrial;
        this.isFamily = isFamily;
        this.isOffline = isOffline;
        this.downloadTarget = downloadTarget;
        this.appStatus = appStatus;
        this.latestVersion = latestVersion;
        this.context = context;
        this.stateU = stateU;
        this.playbackController = playbackController;
        this.isRefreshing = isRefreshing;
        this.onClose = onClose;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA0 = stateA0;
        this.showInviteDialog = showInviteDialog;
        this.sheetStyle = sheetStyle;
        this.springState = springState;
        this.scope2 = scope2;
        this.onLogout = onLogout;
        this.state9 = state9;
        this.onHide = onHide;
        this.userId = userId;
        this.id = id;
        this.onRefresh = onRefresh;
        this.playlistIds = playlistIds;
        this.stateR = stateR;
        this.stateQ = stateQ;
        this.onK = onK;
        this.isAdmin = isAdmin;
        this.listenController = listenController;
        this.httpClient = httpClient;
        this.clientHolder = clientHolder;
        this.options = options;
        this.stateU0 = stateU0;
        this.isPremium2 = isPremium2;
        this.libraryVersion = libraryVersion;
        this.repository = repository;
        this.stateY0 = stateY0;
        this.onZ0 = onZ0;
        this.stateA = stateA;
        this.stateB0 = stateB0;
        this.wifiOnlyState = wifiOnlyState;
        this.showCoDialog = showCoDialog;
        this.pendingProviderState = pendingProviderState;
        this.showBanner = showBanner;
        this.playlistIds2 = playlistIds2;
        this.subscriptionState = subscriptionState;
        this.showWelcome = showWelcome;
        this.downloadCounts = downloadCounts;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // arg2 carries the composer and arg3 the packed change flags from the caller.
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        // shouldExecute receives the low change bit and whether the bits under mask 17 differ from
        // 16: for changed = 16 the second argument is false, for changed = 17 it is true. When it
        // returns false the body is skipped with skipToGroupEnd.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
        } else if (this.isLoggedIn) {
            // Each branch and each optional overlay opens its own replaceable group with a
            // distinct key and always closes it, including the empty else groups, so the group
            // structure stays consistent whichever way a condition goes between passes.
            composer.startReplaceableGroup(-1990180844);
            MutableState mutableState = this.isLoadingState;
            // The loading flag and connection state are read from their holders here and passed to
            // the screen as plain values.
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            ConnectionState connectionState = (ConnectionState) this.connectionState.getValue();
            CoroutineScope coroutineScope = this.scope;
            AuthSessionManager authSessionManager = this.session;
            // Bitwise | rather than || runs every changed() call on each pass, so the number of
            // calls is the same whether or not the first key changed.
            boolean changedInstance = composer.changed(coroutineScope) | composer.changed(authSessionManager);
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerDefaults.EMPTY;
            // The cached callback is rebuilt only when the scope or session changed, or when the
            // slot still holds the EMPTY marker on first composition; otherwise the same instance
            // is reused across passes.
            if (changedInstance || rememberedValue == emptyMarker) {
                // Two LaunchAction instances that differ only in the byte argument, 5 here and 6
                // below, become the two trailing callbacks of AppUpdateScreen.
                rememberedValue = new LaunchAction(coroutineScope, authSessionManager, (byte) 5);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changedInstance2 = composer.changed(coroutineScope) | composer.changed(authSessionManager);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new LaunchAction(coroutineScope, authSessionManager, (byte) 6);
                composer.updateRememberedValue(rememberedValue2);
            }
            AppUiUtils.AppUpdateScreen(this.session, this.backendApi, this.appVersion, userName, onSignOut, isPremium, booleanValue, connectionState, function0, (Function0) rememberedValue2, composer, 8);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(-1985486266);
            // Home layout: a full-width box aligned by AlignmentTokens.alignX, emitted as a node
            // before any of its content.
            Modifier2 fillMaxWidth = SizeModifiers.fillMaxWidth(AppScreens.INSTANCE, 1.0f);
            BoxAlignment biasAlignment = BoxLayouts.boxAlign(AlignmentTokens.alignX, false);
            // The composite key hash is folded to an int with Long.hashCode before it is stored on
            // the node.
            int i = Long.hashCode(composer.compositeKeyHash);
            CompositionContext currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 resolveModifier = SharedUiUtils.resolveModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on later passes the
            // existing node is reused, and the Updater calls below apply alignment, locals, hash
            // and modifier to whichever node is current.
            if (composer.inserting) {
                composer.createNode(Arrangement.ROOT_GROUP);
            } else {
                composer.useNode();
            }
            Updater.set(composer, biasAlignment, AppTheme.setAlignment);
            Updater.set(composer, currentCompositionLocalMap, AppTheme.setDensity);
            Updater.set(composer, i, AppTheme.setCompositeHash);
            Updater.setUnit(composer, AppTheme.setUnit);
            Updater.set(composer, resolveModifier, AppTheme.setModifier);
            // Most fields pass straight through into the main screen's content lambda, which is
            // created with ComposableLambda.create under a fixed key so the composer can track it
            // across passes.
            ScreenHost.render(null, ComposableLambda.create(-496337028, new AppUpdateScreen(this.id, this.playbackController, this.session, this.scope, this.scope2, this.libraryStore, this.listenController, this.stateU, this.stateY, this.stateZ, this.stateA0, this.state9, this.playlistIds, this.stateR, this.stateQ, this.stateU0, this.stateY0, this.stateA, this.stateB0, this.listenerHolder, this.downloadTarget, this.options, this.springState, this.sheetStyle, this.clientHolder, this.viewModel, this.repository, this.context, this.httpClient, this.userId, this.libraryVersion, this.onLogout, this.onHide, this.onRefresh, this.onK, this.onZ0, this.onClose, this.appStatus, this.latestVersion, this.backendApi, this.isOffline, this.isTrial, this.isFamily, this.isRefreshing, this.showInviteDialog, this.isAdmin, this.isPremium2), composer), composer, 48);
            MutableState mutableState2 = this.wifiOnlyState;
            // The dialog is shown while wifiOnlyState holds true; both of its callbacks capture
            // that same state holder.
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-1541610296);
                Object rememberedValue3 = composer.rememberedValue();
                Object emptyMarker2 = ComposerDefaults.EMPTY;
                // No inputs are compared here, so this callback is built once on first composition
                // and reused afterwards.
                if (rememberedValue3 == emptyMarker2) {
                    rememberedValue3 = new ClearStateLambda(mutableState2, (byte) 7);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 function02 = (Function0) rememberedValue3;
                boolean changedInstance3 = composer.changed(this.listenerHolder);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedInstance3 || rememberedValue4 == emptyMarker2) {
                    // SettingsNavigation is rebuilt whenever listenerHolder changes.
                    rememberedValue4 = new SettingsNavigation(this.listenerHolder, mutableState2, (byte) 2);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // Title and message are fixed literals, so the dialog text does not depend on any
                // field.
                AlbumPlaylistParts.ConfirmDialog("\u0421\u043e\u0432\u043c\u0435\u0441\u0442\u043d\u043e\u0435 \u043f\u0440\u043e\u0441\u043b\u0443\u0448\u0438\u0432\u0430\u043d\u0438\u0435", "\u0421\u043e\u0432\u043c\u0435\u0441\u0442\u043d\u043e\u0435 \u043f\u0440\u043e\u0441\u043b\u0443\u0448\u0438\u0432\u0430\u043d\u0438\u0435 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u043d\u0430 Plus (\u0432\u044b + 1 \u0434\u0440\u0443\u0433) \u0438 Pro (\u0434\u043e 5 \u0434\u0440\u0443\u0437\u0435\u0439).", function02, (Function0) rememberedValue4, composer, 438);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1541149016);
                composer.endGroup(false);
            }
            MutableState mutableState3 = this.showCoDialog;
            // While showCoDialog is true, ActionIcons.show receives a StatusLambda over the scope,
            // that state holder and the session, rebuilt only when scope or session changes.
            if (((Boolean) mutableState3.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-1541101648);
                CoroutineScope coroutineScope2 = this.scope;
                AuthSessionManager authSessionManager2 = this.session;
                boolean changedInstance4 = composer.changed(coroutineScope2) | composer.changed(authSessionManager2);
                Object rememberedValue5 = composer.rememberedValue();
                if (changedInstance4 || rememberedValue5 == ComposerDefaults.EMPTY) {
                    rememberedValue5 = new StatusLambda(coroutineScope2, mutableState3, authSessionManager2);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ActionIcons.show(0, composer, (Function0) rememberedValue5);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1540863320);
                composer.endGroup(false);
            }
            // The plan selector appears only while pendingProviderState holds a non-null
            // ProviderInfo, whose id, name and description are passed along with the current
            // playlistIds value.
            ProviderInfo providerInfo = (ProviderInfo) this.pendingProviderState.getValue();
            if (providerInfo == null) {
                composer.startReplaceableGroup(-1540688977);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1540688976);
                String str7 = (String) this.playlistIds.getValue();
                String str8 = providerInfo.id;
                String str9 = providerInfo.name;
                String str10 = providerInfo.description;
                MutableState pendingProviderState = this.pendingProviderState;
                Navigator listenerHolder = this.listenerHolder;
                Object rememberedValue6 = composer.rememberedValue();
                Object emptyMarker3 = ComposerDefaults.EMPTY;
                if (rememberedValue6 == emptyMarker3) {
                    rememberedValue6 = new ClearStateLambda(pendingProviderState, (byte) 8);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 function03 = (Function0) rememberedValue6;
                boolean changedInstance5 = composer.changed(listenerHolder);
                Object rememberedValue7 = composer.rememberedValue();
                if (changedInstance5 || rememberedValue7 == emptyMarker3) {
                    rememberedValue7 = new SettingsNavigation(listenerHolder, pendingProviderState, (byte) 3);
                    composer.updateRememberedValue(rememberedValue7);
                }
                BackendApi backendApi = this.backendApi;
                ListenTogetherController listenController = this.listenController;
                Navigator listenerHolder2 = this.listenerHolder;
                // The SessionLambda is keyed on backendApi, listenController and listenerHolder;
                // pendingProviderState is captured but not compared.
                boolean changedInstance6 = composer.changed(backendApi) | composer.changed(listenController) | composer.changed(listenerHolder2);
                Object rememberedValue8 = composer.rememberedValue();
                if (changedInstance6 || rememberedValue8 == emptyMarker3) {
                    rememberedValue8 = new SessionLambda(backendApi, listenController, listenerHolder2, pendingProviderState, (byte) 4);
                    composer.updateRememberedValue(rememberedValue8);
                }
                AppHelpers.PlanSelector(this.viewModel, str7, str8, str9, str10, function03, (Function0) rememberedValue7, (Function1) rememberedValue8, composer, 196616, 0);
                composer.endGroup(false);
            }
            // The external invite value comes from StateHelpers.collectState over
            // viewModel.getExternalInvite(), and the invite loader is drawn only when that value
            // is non-null.
            PlaylistUpdate playlistUpdate = (PlaylistUpdate) StateHelpers.collectState(this.viewModel.getExternalInvite(), composer).getValue();
            if (playlistUpdate == null) {
                composer.startReplaceableGroup(-1539122330);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1539122329);
                SocialRepository authState = this.viewModel;
                boolean changedInstance7 = composer.changed(authState);
                Object rememberedValue9 = composer.rememberedValue();
                Object emptyMarker4 = ComposerDefaults.EMPTY;
                if (changedInstance7 || rememberedValue9 == emptyMarker4) {
                    rememberedValue9 = new ClearLambda(authState, (byte) 6);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 function04 = (Function0) rememberedValue9;
                // The first invite callback is keyed on the view model alone and this one also on
                // listenerHolder, so a change of listenerHolder by itself rebuilds only this one.
                boolean changedInstance8 = composer.changed(authState) | composer.changed(this.listenerHolder);
                Object rememberedValue10 = composer.rememberedValue();
                if (changedInstance8 || rememberedValue10 == emptyMarker4) {
                    rememberedValue10 = new LambdaDispatcher3(authState, this.listenerHolder, (byte) 13);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Function1 function1 = (Function1) rememberedValue10;
                ListenTogetherController.Companion defaults = ListenTogetherController.Companion;
                SharedUiUtils.drawInviteLoader(playlistUpdate, this.viewModel, this.backendApi, this.listenController, function04, function1, composer, 4160);
                composer.endGroup(false);
            }
            String str11 = this.displayName;
            // A null displayName skips the confirmation entirely; when it is present, a null
            // displayAlias falls back to a fixed literal and a null subtitle to an empty string.
            if (str11 == null) {
                composer.startReplaceableGroup(-1537486552);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1538430254);
                String str12 = this.displayAlias;
                if (str12 == null) {
                    str12 = "\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c";
                }
                String str13 = this.subtitle;
                String str14 = str13 == null ? "" : str13;
                CoroutineScope coroutineScope3 = this.scope;
                SessionLock clientHolder = this.clientHolder;
                // ActionClickHandler is keyed on the scope only; clientHolder is captured but not
                // compared, so a different clientHolder with the same scope keeps the old handler.
                boolean changedInstance9 = composer.changed(coroutineScope3);
                Object rememberedValue11 = composer.rememberedValue();
                Object emptyMarker5 = ComposerDefaults.EMPTY;
                if (changedInstance9 || rememberedValue11 == emptyMarker5) {
                    rememberedValue11 = new ActionClickHandler(coroutineScope3, clientHolder, (byte) 6);
                    composer.updateRememberedValue(rememberedValue11);
                }
                Function1 function12 = (Function1) rememberedValue11;
                CoroutineScope coroutineScope4 = this.scope;
                LibraryStore libraryStore2 = this.libraryStore;
                AuthSessionManager authSessionManager3 = this.session;
                BackendApi backendApi2 = this.backendApi;
                // MapLambda here depends on four inputs, and a change to any one of them rebuilds
                // it; libraryStore is also handed directly to showConfirmation.
                boolean changedInstance10 = composer.changed(coroutineScope4) | composer.changed(libraryStore2) | composer.changed(authSessionManager3) | composer.changed(backendApi2);
                Object rememberedValue12 = composer.rememberedValue();
                if (changedInstance10 || rememberedValue12 == emptyMarker5) {
                    rememberedValue12 = new MapLambda(coroutineScope4, libraryStore2, authSessionManager3, backendApi2, (byte) 2);
                    composer.updateRememberedValue(rememberedValue12);
                }
                EqualizerScreensKt.showConfirmation(str11, str12, str14, libraryStore2, this.onDelete, function12, (Function0) rememberedValue12, composer, 4096);
                composer.endGroup(false);
            }
            // The three PlayerToggle instances, tagged 20, 21 and 22, are keyless remembers, each
            // built once and passed to slideInVertically for its block.
            Object rememberedValue13 = composer.rememberedValue();
            Object emptyMarker6 = ComposerDefaults.EMPTY;
            if (rememberedValue13 == emptyMarker6) {
                rememberedValue13 = new PlayerToggle((byte) 20);
                composer.updateRememberedValue(rememberedValue13);
            }
            Function1 function13 = (Function1) rememberedValue13;
            // All three blocks use the same pairing: slideInVertically plus a fadeIn built from
            // 180 on entry, and a fadeOut built from 140 on exit.
            r42 enter = TextStyles.slideInVertically(function13).plus(TextStyles.fadeIn(ObjectUtils.dimension(180, 0, null, 6), 2));
            l62 exit = TextStyles.fadeOut(ObjectUtils.dimension(140, 0, null, 6), 2);
            AlignmentValue alignment = AlignmentTokens.alignY;
            // q73.c receives the isTrial flag, a modifier resolved from alignY, the transitions
            // and an ImportPreviewLambda as content; the next two calls repeat this shape for
            // isFamily and isOffline with other content.
            q73.c(this.isTrial, ColorRoles.INSTANCE.resolve(AppScreens.INSTANCE, alignment), enter, exit, null, ComposableLambda.create(1861364130, new ImportPreviewLambda(this.showBanner, this.playlistIds2, this.listenerHolder, this.scope, this.listenController), composer), composer, 200064, 16);
            Object rememberedValue14 = composer.rememberedValue();
            if (rememberedValue14 == emptyMarker6) {
                rememberedValue14 = new PlayerToggle((byte) 21);
                composer.updateRememberedValue(rememberedValue14);
            }
            // Same shape as the call above, rebuilding its transitions inline and passing a
            // SessionContentLambda over the session as content.
            q73.c(this.isFamily, ColorRoles.INSTANCE.resolve(AppScreens.INSTANCE, alignment), TextStyles.slideInVertically((Function1) rememberedValue14).plus(TextStyles.fadeIn(ObjectUtils.dimension(180, 0, null, 6), 2)), TextStyles.fadeOut(ObjectUtils.dimension(140, 0, null, 6), 2), null, ComposableLambda.create(-404150261, new SessionContentLambda(this.session, (byte) 0), composer), composer, 200064, 16);
            // stateY is read twice in the same pass, once for the displayed text and once to pick
            // its duration.
            String str15 = (String) this.stateY.getValue();
            MutableState filterState = this.stateY;
            Object rememberedValue15 = composer.rememberedValue();
            if (rememberedValue15 == emptyMarker6) {
                rememberedValue15 = new ClearStateLambda(filterState, (byte) 5);
                composer.updateRememberedValue(rememberedValue15);
            }
            Function0 function05 = (Function0) rememberedValue15;
            Modifier2 resolve = ColorRoles.INSTANCE.resolve(AppScreens.INSTANCE, alignment);
            // A null message counts as length 0 and gets 3200; exactly 60 characters still gets
            // 3200, and 61 or more gets 6500.
            String str16 = (String) filterState.getValue();
            // Longer messages stay visible longer
            ButtonKt.SketchSearchField(str15, function05, resolve, ((str16 != null ? str16.length() : 0) > 60 ? 6500L : 3200L), composer, 48);
            Object rememberedValue16 = composer.rememberedValue();
            if (rememberedValue16 == emptyMarker6) {
                rememberedValue16 = new PlayerToggle((byte) 22);
                composer.updateRememberedValue(rememberedValue16);
            }
            // Offline block, with a PlatformHintTextLambda over subscriptionState and
            // listenerHolder as content.
            q73.c(this.isOffline, ColorRoles.INSTANCE.resolve(AppScreens.INSTANCE, alignment), TextStyles.slideInVertically((Function1) rememberedValue16).plus(TextStyles.fadeIn(ObjectUtils.dimension(180, 0, null, 6), 2)), TextStyles.fadeOut(ObjectUtils.dimension(140, 0, null, 6), 2), null, ComposableLambda.create(-379914454, new PlatformHintTextLambda(this.subscriptionState, this.listenerHolder, (byte) 0), composer), composer, 200064, 16);
            MutableState mutableState4 = this.showWelcome;
            // The action bar appears while showWelcome is true; it receives a ClearStateLambda and
            // a SettingsNavigation over that flag, plus a MapLambda over scope, downloadTarget,
            // clientHolder and the flag.
            if (((Boolean) mutableState4.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-1534925146);
                Object rememberedValue17 = composer.rememberedValue();
                Object emptyMarker7 = ComposerDefaults.EMPTY;
                if (rememberedValue17 == emptyMarker7) {
                    rememberedValue17 = new ClearStateLambda(mutableState4, (byte) 6);
                    composer.updateRememberedValue(rememberedValue17);
                }
                Function0 function06 = (Function0) rememberedValue17;
                boolean changedInstance11 = composer.changed(this.listenerHolder);
                Object rememberedValue18 = composer.rememberedValue();
                if (changedInstance11 || rememberedValue18 == emptyMarker7) {
                    rememberedValue18 = new SettingsNavigation(this.listenerHolder, mutableState4, (byte) 1);
                    composer.updateRememberedValue(rememberedValue18);
                }
                Function0 function07 = (Function0) rememberedValue18;
                CoroutineScope coroutineScope5 = this.scope;
                OfflineStore downloadTarget = this.downloadTarget;
                boolean changedInstance12 = composer.changed(coroutineScope5) | composer.changed(downloadTarget);
                Object rememberedValue19 = composer.rememberedValue();
                if (changedInstance12 || rememberedValue19 == emptyMarker7) {
                    rememberedValue19 = new MapLambda(coroutineScope5, downloadTarget, this.clientHolder, mutableState4, (byte) 3);
                    composer.updateRememberedValue(rememberedValue19);
                }
                ReadableState counts = this.downloadCounts;
                // The last argument is true when either count is positive: downloaded 0 with
                // totalBytes 1024 still gives true, while both at 0 gives false.
                StateHelpers.actionBar(function06, function07, (Function0) rememberedValue19, ((DownloadCounts) counts.getValue()).downloaded > 0 || ((DownloadCounts) counts.getValue()).totalBytes > 0L, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1534123672);
                composer.endGroup(false);
            }
            // The true call closes the node opened by startReusableNode, and the final false call
            // closes the home layout's replaceable group, keeping both pairs balanced.
            composer.endGroup(true);
            composer.endGroup(false);
        }
        // Function3 requires an object result, so Unit.INSTANCE is returned on every path,
        // including the skipped one.
        return Unit.INSTANCE;
    }
}
