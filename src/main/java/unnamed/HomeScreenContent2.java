/*
 * Lays out the home screen's body for one set of window insets. A full-size box is padded at start
 * and end by the insets and at the top by a value read from a state. Inside it, a full-size column
 * holds the weighted navigation host, which starts at the Home route. The 31 values captured at
 * construction feed a MainRouteBuilder that is remembered and rebuilt whenever a checked input
 * changes, while seven transition lambdas are remembered once. Composer calls keep a fixed order:
 * start a node, create or reuse it, apply its setters, and close each node with one end call,
 * inner first.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import io.ktor.client.HttpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;

/**
 * Serves as an (insets, composer, flags) content lambda. invoke casts its three untyped arguments
 * in that order, so callers must pass them that way.
 */
public final class HomeScreenContent2 implements Function3 {
    /**
     * Read on each run of the body and cast to Dp to give the box's top padding.
     */
    public final ReadableState $paddingValues;
    public final Navigator $navigator;
    public final MutableValue $listState;
    public final LibraryStore $libraryStore;
    public final CoroutineScope $scope;
    public final OfflineStore $offlineStore;
    public final AuthSessionManager $authSessionManager;
    public final BackendApi $backendApi;
    public final PlaybackController $playbackController;
    public final Function0 $onOpenSettings;
    public final CoroutineScope $scope2;
    public final MutableValue $selectedTab;
    public final Function0 $onRefresh;
    public final MutableValue $searchQuery;
    public final String $route;
    public final int $columns;
    public final Function0 $onOpenPlayer;
    public final MutableValue $sheetVisible;
    public final MutableValue $sheetPlaylists;
    public final float $bottomContentPadding;
    public final Function1 $onSelectPlaylist;
    public final SocialRepository $authState;
    public final MutableValue $isRefreshing;
    public final Function0 $onViewAll;
    public final boolean $isCompact;
    public final ListenTogetherController $listenTogether;
    public final HttpClient $httpClient;
    public final SessionLock $clientHolder;
    public final MutableValue $pinnedIds;
    public final Options $todayConfig;
    public final ComposableLambda2 $navHost;

    /**
     * Copies each argument into the field of the same name. Nothing reads a field before invoke,
     * so the order of the assignments does not matter.
     */
    public HomeScreenContent2(ReadableState paddingValues, Navigator navigator, MutableValue listState, LibraryStore libraryStore, CoroutineScope scope, OfflineStore offlineStore, AuthSessionManager authSessionManager, BackendApi backendApi, PlaybackController playbackController, Function0 onOpenSettings, CoroutineScope scope2, MutableValue selectedTab, Function0 onRefresh, MutableValue searchQuery, String route, int columns, Function0 onOpenPlayer, MutableValue sheetVisible, MutableValue sheetPlaylists, float bottomContentPadding, Function1 onSelectPlaylist, SocialRepository authState, MutableValue isRefreshing, Function0 onViewAll, boolean isCompact, ListenTogetherController listenTogether, HttpClient httpClient, SessionLock clientHolder, MutableValue pinnedIds, Options todayConfig, ComposableLambda2 navHost) {
        this.$navigator = navigator;
        this.$listState = listState;
        this.$pinnedIds = pinnedIds;
        this.$todayConfig = todayConfig;
        this.$libraryStore = libraryStore;
        this.$authSessionManager = authSessionManager;
        this.$scope = scope;
        this.$playbackController = playbackController;
        this.$offlineStore = offlineStore;
        this.$backendApi = backendApi;
        this.$httpClient = httpClient;
        this.$onOpenSettings = onOpenSettings;
        this.$authState = authState;
        this.$listenTogether = listenTogether;
        this.$sheetVisible = sheetVisible;
        this.$sheetPlaylists = sheetPlaylists;
        this.$onSelectPlaylist = onSelectPlaylist;
        this.$onViewAll = onViewAll;
        this.$columns = columns;
        this.$onOpenPlayer = onOpenPlayer;
        this.$searchQuery = searchQuery;
        this.$selectedTab = selectedTab;
        this.$scope2 = scope2;
        this.$route = route;
        this.$onRefresh = onRefresh;
        this.$isRefreshing = isRefreshing;
        this.$paddingValues = paddingValues;
        this.$bottomContentPadding = bottomContentPadding;
        this.$isCompact = isCompact;
        this.$clientHolder = clientHolder;
        this.$navHost = navHost;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object entry) {
        // The arguments arrive as Object. A wrong type throws ClassCastException, and a null flags
        // value throws NullPointerException when it is unboxed.
        InsetValues insets = (InsetValues) scope;
        UiComposer ui = (UiComposer) composer;
        int flags = (Integer) entry;
        // Bits 2 and 4 (mask 6) hold the change state of the insets argument. Zero means the
        // caller did not know it, so the composer is asked and either 4 (changed) or 2 (unchanged)
        // is written in.
        if ((flags & 6) == 0) {
            flags |= ui.changed(insets) ? 4 : 2;
        }

        // shouldExecute is told the body need not run only when the masked bits equal 18: bit 16
        // and the unchanged bit 2 set, with bit 1 clear. For example, flags 0 with unchanged
        // insets becomes 2, and 2 & 0x13 is 2, so the body runs. Flags 16 with unchanged insets
        // becomes 18, which allows a skip.
        if (ui.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Outer box filling the screen, padded by the insets and the top padding state
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier filled = SizeModifiers.fillMaxSize(base, 1.0F);
            float top = ((Dp) this.$paddingValues.getValue()).value;
            // Both side insets are computed with this fixed left-to-right direction. The bottom
            // padding is given as 0.
            LayoutDirection direction = LayoutDirection.Ltr;
            UiModifier padded = PaddingModifiers.paddingWithDefaults(filled, insets.calculateStartPadding(direction), top, insets.calculateEndPadding(direction), 0.0F, 8);
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(AlignmentTokens.BOX_ALIGNMENT, false);
            // The key hash is taken from the composer before the node starts. It is later stored
            // on the node through SET_KEY_HASH.
            int boxHash = Long.hashCode(ui.compositeKeyHash);
            LocalValueMap boxLocals = ui.currentLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(ui, padded);
            // The node must be started before createNode or useNode, and the setters that follow
            // apply to that node. A matching ui.end(true) closes it further down.
            ui.startReusableNode();
            boolean inserting = ui.inserting;
            NodeFactory constructor = UiNodes.CONSTRUCTOR;
            // On first insertion a node is built from the constructor factory; on later passes the
            // existing node is used instead.
            if (inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }

            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.update(ui, boxPolicy, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.update(ui, boxLocals, setLocals);
            Integer boxedHash = boxHash;
            NodeSetter setHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.update(ui, boxedHash, setHash);
            NodeInitializer onInit = NodeSetters.ON_INIT;
            // The init hook runs between the key-hash and modifier setters. The column below keeps
            // the same order through KeyHashUpdater.apply.
            NodeUpdater.initialize(ui, onInit);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.update(ui, boxModifier, setModifier);

            // Column holding the navigation host
            UiModifier columnFilled = SizeModifiers.fillMaxSize(base, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, AlignmentTokens.COLUMN_ALIGNMENT, ui, 0);
            int columnHash = Long.hashCode(ui.compositeKeyHash);
            LocalValueMap columnLocals = ui.currentLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(ui, columnFilled);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }

            NodeUpdater.update(ui, columnPolicy, setPolicy);
            NodeUpdater.update(ui, columnLocals, setLocals);
            // Takes the place of the box's separate key-hash update and init steps, and receives
            // the same setter and init hook.
            KeyHashUpdater.apply(columnHash, ui, setHash, ui, onInit);
            NodeUpdater.update(ui, columnModifier, setModifier);
            // The navigation host always starts at the Home route; every other route comes from
            // the route builder.
            String startRoute = RouteNames.Home.route;
            // This weight modifier (1.0, true) is the only modifier handed to the navigation host.
            WeightModifier weight = new WeightModifier(1.0F, true);
            // Remembered slots are read in a fixed order, one per lambda. The EMPTY sentinel marks
            // a slot that was never filled, so each transition object is made on the first pass
            // and reused afterwards. Reordering or dropping one of these reads would hand the
            // wrong stored object to the casts that follow.
            Object remembered = ui.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                remembered = new ActionLambda((byte) 3);
                ui.updateRememberedValue(remembered);
            }

            Function1 enterTransition = (Function1) remembered;
            remembered = ui.rememberedValue();
            if (remembered == empty) {
                remembered = new ActionLambda((byte) 4);
                ui.updateRememberedValue(remembered);
            }

            Function1 exitTransition = (Function1) remembered;
            remembered = ui.rememberedValue();
            if (remembered == empty) {
                remembered = new ActionLambda((byte) 5);
                ui.updateRememberedValue(remembered);
            }

            Function1 popEnterTransition = (Function1) remembered;
            remembered = ui.rememberedValue();
            if (remembered == empty) {
                remembered = new ActionLambda((byte) 6);
                ui.updateRememberedValue(remembered);
            }

            Function1 popExitTransition = (Function1) remembered;
            remembered = ui.rememberedValue();
            if (remembered == empty) {
                remembered = new ComposeLambdaDispatcher((byte) 8);
                ui.updateRememberedValue(remembered);
            }

            // The content transforms are two-argument functions, unlike the one-argument enter and
            // exit lambdas, and are cast to match.
            Function2 contentTransform = (Function2) remembered;
            remembered = ui.rememberedValue();
            if (remembered == empty) {
                remembered = new ComposeLambdaDispatcher((byte) 7);
                ui.updateRememberedValue(remembered);
            }

            Function2 popContentTransform = (Function2) remembered;
            remembered = ui.rememberedValue();
            if (remembered == empty) {
                remembered = new TaggedLambdas((byte) 23);
                ui.updateRememberedValue(remembered);
            }

            Function1 sizeTransform = (Function1) remembered;
            MutableValue listState = this.$listState;
            // The checks are joined with | rather than ||, so every check runs on each pass even
            // after one has reported a change. Their order must stay fixed, because each check
            // compares against the value stored at its own position.
            boolean changed = ui.changed(listState);
            LibraryStore libraryStore = this.$libraryStore;
            changed = changed | ui.changedInstance(libraryStore);
            CoroutineScope scopeValue = this.$scope;
            changed = changed | ui.changedInstance(scopeValue);
            OfflineStore offlineStore = this.$offlineStore;
            changed = changed | ui.changedInstance(offlineStore);
            AuthSessionManager authSessionManager = this.$authSessionManager;
            changed = changed | ui.changedInstance(authSessionManager);
            BackendApi backendApi = this.$backendApi;
            changed = changed | ui.changedInstance(backendApi);
            PlaybackController playbackController = this.$playbackController;
            changed = changed | ui.changedInstance(playbackController);
            Function0 onOpenSettings = this.$onOpenSettings;
            changed = changed | ui.changed(onOpenSettings);
            CoroutineScope scope2 = this.$scope2;
            changed = changed | ui.changedInstance(scope2);
            Navigator navigator = this.$navigator;
            changed = changed | ui.changedInstance(navigator);
            MutableValue selectedTab = this.$selectedTab;
            changed = changed | ui.changed(selectedTab);
            Function0 onRefresh = this.$onRefresh;
            changed = changed | ui.changed(onRefresh);
            MutableValue searchQuery = this.$searchQuery;
            changed = changed | ui.changed(searchQuery);
            String route = this.$route;
            changed = changed | ui.changed(route);
            int columns = this.$columns;
            // Primitive inputs use the typed checks that match their Java types: int, float and
            // boolean.
            changed = changed | ui.changedInt(columns);
            Function0 onOpenPlayer = this.$onOpenPlayer;
            changed = changed | ui.changed(onOpenPlayer);
            MutableValue sheetVisible = this.$sheetVisible;
            changed = changed | ui.changed(sheetVisible);
            MutableValue sheetPlaylists = this.$sheetPlaylists;
            changed = changed | ui.changed(sheetPlaylists);
            float bottomContentPadding = this.$bottomContentPadding;
            changed = changed | ui.changedFloat(bottomContentPadding);
            Function1 onSelectPlaylist = this.$onSelectPlaylist;
            changed = changed | ui.changed(onSelectPlaylist);
            SocialRepository authState = this.$authState;
            changed = changed | ui.changedInstance(authState);
            MutableValue isRefreshing = this.$isRefreshing;
            changed = changed | ui.changed(isRefreshing);
            Function0 onViewAll = this.$onViewAll;
            changed = changed | ui.changed(onViewAll);
            boolean isCompact = this.$isCompact;
            changed = changed | ui.changedBoolean(isCompact);
            ListenTogetherController listenTogether = this.$listenTogether;
            changed = changed | ui.changedInstance(listenTogether);
            HttpClient httpClient = this.$httpClient;
            changed = changed | ui.changedInstance(httpClient);
            Object routeBuilder = ui.rememberedValue();
            // The builder is made on the first pass, or when any checked input differs from the
            // last pass. Otherwise the stored builder is reused, so navHost receives the same
            // instance.
            if (changed || routeBuilder == empty) {
                // The MutableValue fields are cast to MutableState here, and a cast throws if a
                // passed value is not a MutableState. clientHolder, pinnedIds, todayConfig and
                // navHost are read straight from the fields.
                MainRouteBuilder builder = new MainRouteBuilder(libraryStore, scopeValue, offlineStore, authSessionManager, backendApi, playbackController, onOpenSettings, scope2, navigator, (MutableState) listState, this.$clientHolder, onRefresh, (MutableState) selectedTab, route, (MutableState) searchQuery, (MutableState) this.$pinnedIds, this.$todayConfig, columns, onOpenPlayer, (MutableState) sheetVisible, (MutableState) sheetPlaylists, bottomContentPadding, this.$navHost, onSelectPlaylist, authState, onViewAll, (MutableState) isRefreshing, isCompact, listenTogether, httpClient);
                ui.updateRememberedValue(builder);
                routeBuilder = builder;
            }

            // The transitions are passed in enter, exit, pop-enter, pop-exit, content, pop-content
            // and size order. The null fills the fourth argument, and the int key and trailing 0
            // are passed as they stand.
            NavHosts.navHost(navigator, startRoute, weight, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, contentTransform, popContentTransform, sizeTransform, (Function1) routeBuilder, ui, 920322096, 0);
            // The first end closes the column and the second closes the box, undoing the two
            // startReusableNode calls in reverse order.
            ui.end(true);
            ui.end(true);
        } else {
            // When the body is skipped, the composer jumps past this group and keeps the nodes and
            // remembered values from the last run.
            ui.skipToGroupEnd();
        }

        // Function3 must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
