package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;

/**
 * Implements Function3 so it can serve as a three-argument composable body. Every field is final,
 * so per-pass state lives only in the captured MutableState objects or in values remembered by the
 * Composer.
 */
public final class PlayerScreenContent implements Function3 {
    /**
     * Handed to OverscrollConnection and PlayerMenuContent, and captured by the download,
     * feedback, lyrics and playlist-menu actions. Several of those handlers are keyed on its
     * identity.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Passed to the header as its close callback and to OverscrollConnection. The connection is
     * not keyed on it, so it keeps whichever instance it captured when it was built.
     */
    public final Function0 onClose;
    /**
     * The track whose text and quality are shown. It may be null: the title then falls back to a
     * fixed label, the artist text comes from ArtistFormatter.join(null, null), and the album line
     * and quality badge are left out.
     */
    public final TrackInfo track;
    /**
     * Chooses the content under the header. True draws the lyrics view and lyrics actions. False
     * draws artwork, track text, controls, timeline, action row and sleep timer.
     */
    public final boolean showExtended;
    /**
     * Source of title, queue, position, duration, current index, stream quality, shuffle, repeat
     * and sleep-timer values, and the target of the play, previous, next, seek and toggle
     * handlers. Many remembered handlers are keyed on its identity, so a new instance rebuilds
     * them.
     */
    public final PlaybackController viewModel;
    /**
     * Only read in two places: in the hasLyrics checks, which need both this and trackInfo to be
     * non-null, and as a key and input of the like and lyrics actions.
     */
    public final String lyricsId;
    /**
     * Unlike track, never used for visible text. It feeds hasLyrics, PlayerMenuContent and the
     * like and lyrics actions.
     */
    public final TrackInfo trackInfo;
    /**
     * Read each pass for the liked flag of the lyrics actions and for lyricsLiked of
     * PlayerControls. The handlers that receive it are keyed on the state object.
     */
    public final MutableState isLiked;
    public final LibraryStore libraryStore;
    /**
     * Captured by the collapse and close actions of the lyrics branch, ArtworkModeContent and
     * PlaylistMenuAction. Each of those handlers except ArtworkModeContent is rebuilt when a
     * different state object is passed.
     */
    public final MutableState isExpanded;
    /**
     * Input of the four StateCallback layer modifiers, codes 1 to 4, on the artwork, info,
     * timeline and action boxes. Each callback is rebuilt when a new instance arrives.
     */
    public final ck progress;
    /**
     * Read for the header's paused flag and wrapped by the pause and resume actions. Those actions
     * are remembered without keys, so they stay bound to the first state object seen.
     */
    public final MutableState isPaused;
    /**
     * Only wrapped by the header's mute action. That action is also remembered without keys.
     */
    public final MutableState isMuted;
    /**
     * This field, downloadTarget, onMenuClick, isCompact, isAutoPlay, canSkip, repeatMode, speed,
     * showAdvanced, menuState and dialogState are only passed on to PlayerMenuContent. invoke
     * reads none of them itself.
     */
    public final boolean isShuffled;
    public final OfflineStore downloadTarget;
    /**
     * Passed to PlayerMenuContent and captured by the download, feedback and lyrics actions. Each
     * of those actions is rebuilt when a different instance is passed.
     */
    public final BackendApi backendApi;
    public final Function0 onMenuClick;
    /**
     * Not the same flag as the layout's compact value, which is what sizes the text styles and
     * dividers here.
     */
    public final boolean isCompact;
    public final boolean isAutoPlay;
    /**
     * Its getValue() decides loadedPlaylist: true only for a non-null track together with a null
     * controller value. It is also passed to the lyrics views, PlayerMenuContent and
     * PlaylistMenuAction.
     */
    public final o14 playlistController;
    public final boolean canSkip;
    public final MutableState repeatMode;
    /**
     * Passed to PlayerMenuContent and captured by both toggle actions and the feedback action,
     * though none of those three is keyed on it.
     */
    public final MutableState showQueue;
    public final MutableState speed;
    public final boolean showAdvanced;
    public final MutableState menuState;
    public final MutableState dialogState;
    /**
     * This field through lyricsData is the lyrics state. In extended mode the five MutableState
     * values are read each pass and handed to LyricsView by value. In artwork mode the state
     * objects themselves go to ArtworkModeContent.
     */
    public final LyricsAnimation lyricsAnimation;
    public final hy3 lyricsScrollState;
    public final MutableState lyricsLoading;
    public final MutableState lyricsError;
    public final MutableState lyricsLineIndex;
    public final MutableState lyricsWordIndex;
    public final MutableState lyricsOffset;
    /**
     * Cast to ColorMode when read, so any other value type fails at that cast.
     */
    public final MutableState lyricsData;
    /**
     * Boxed as the target of QuickButtons.render under the key player-artwork-mode, and passed as
     * the first flag of LyricsSwitch.
     */
    public final boolean artworkMode;
    /**
     * Passed to ArtworkModeContent, LyricsSwitch and the toggle and feedback actions. It is
     * inverted for the third argument of ProgressTimeline.
     */
    public final boolean isVideo;
    /**
     * Captured by the title, artist and album pointer handlers. A new instance rebuilds all three.
     */
    public final Context context;
    /**
     * Captured by the same three pointer handlers and among each one's keys.
     */
    public final Function1 onNavigate;
    /**
     * Only captured by the artist pointer handler, which is rebuilt when it changes.
     */
    public final Function3 onArtistClick;
    /**
     * Used only as an input and key of AlbumPointerHandler.
     */
    public final TrackItem shareLauncher;
    /**
     * Captured by PlaylistMenuAction and one of its keys, together with isLoggedIn on the next
     * line.
     */
    public final AuthSessionManager authSessionManager;
    public final boolean isLoggedIn;
    /**
     * Key and input of PlaylistMenuAction. The four states after it are captured by that action as
     * well.
     */
    public final MutableState addToPlaylistVisible;
    public final MutableState playlistsState;
    public final MutableState addingState;
    public final MutableState addErrorState;
    public final MutableState addResultState;
    /**
     * Passed straight to PlayerControls.
     */
    public final boolean canDownload;

    /**
     * Stores every argument in its field with no checks. A null therefore only fails where invoke
     * dereferences it, for example viewModel, which is called on every executed pass.
     */
    public PlayerScreenContent(CoroutineScope coroutineScope, Function0 onClose, TrackInfo track, boolean showExtended,
            PlaybackController viewModel, String lyricsId, TrackInfo trackInfo, MutableState isLiked, LibraryStore libraryStore,
            MutableState isExpanded, ck progress, MutableState isPaused, MutableState isMuted,
            boolean isShuffled, OfflineStore downloadTarget, BackendApi backendApi, Function0 onMenuClick,
            boolean isCompact, boolean isAutoPlay, o14 playlistController, boolean canSkip,
            MutableState repeatMode, MutableState showQueue, MutableState speed, boolean showAdvanced,
            MutableState menuState, MutableState dialogState, LyricsAnimation lyricsAnimation,
            hy3 lyricsScrollState, MutableState lyricsLoading, MutableState lyricsError,
            MutableState lyricsLineIndex, MutableState lyricsWordIndex, MutableState lyricsOffset,
            MutableState lyricsData, boolean artworkMode, boolean isVideo, Context context, Function1 onNavigate,
            Function3 onArtistClick, TrackItem shareLauncher, AuthSessionManager authSessionManager,
            boolean isLoggedIn, MutableState addToPlaylistVisible, MutableState playlistsState,
            MutableState addingState, MutableState addErrorState, MutableState addResultState, boolean canDownload) {
        this.coroutineScope = coroutineScope;
        this.onClose = onClose;
        this.track = track;
        this.showExtended = showExtended;
        this.viewModel = viewModel;
        this.lyricsId = lyricsId;
        this.trackInfo = trackInfo;
        this.isLiked = isLiked;
        this.libraryStore = libraryStore;
        this.isExpanded = isExpanded;
        this.progress = progress;
        this.isPaused = isPaused;
        this.isMuted = isMuted;
        this.isShuffled = isShuffled;
        this.downloadTarget = downloadTarget;
        this.backendApi = backendApi;
        this.onMenuClick = onMenuClick;
        this.isCompact = isCompact;
        this.isAutoPlay = isAutoPlay;
        this.playlistController = playlistController;
        this.canSkip = canSkip;
        this.repeatMode = repeatMode;
        this.showQueue = showQueue;
        this.speed = speed;
        this.showAdvanced = showAdvanced;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.lyricsAnimation = lyricsAnimation;
        this.lyricsScrollState = lyricsScrollState;
        this.lyricsLoading = lyricsLoading;
        this.lyricsError = lyricsError;
        this.lyricsLineIndex = lyricsLineIndex;
        this.lyricsWordIndex = lyricsWordIndex;
        this.lyricsOffset = lyricsOffset;
        this.lyricsData = lyricsData;
        this.artworkMode = artworkMode;
        this.isVideo = isVideo;
        this.context = context;
        this.onNavigate = onNavigate;
        this.onArtistClick = onArtistClick;
        this.shareLauncher = shareLauncher;
        this.authSessionManager = authSessionManager;
        this.isLoggedIn = isLoggedIn;
        this.addToPlaylistVisible = addToPlaylistVisible;
        this.playlistsState = playlistsState;
        this.addingState = addingState;
        this.addErrorState = addErrorState;
        this.addResultState = addResultState;
        this.canDownload = canDownload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the constraints scope whose width and height drive the layout.
        // Calling getClass() on it makes a null scope throw NullPointerException before the
        // composer is touched.
        BoxConstraintsScope drawScope = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        drawScope.getClass();
        // When the caller's flags under mask 6 say nothing about the scope, the composer is asked
        // and the answer is folded in: 4 for changed, 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(drawScope) ? 4 : 2;
        }
        // composer.shouldExecute decides from bit 0 and from whether the flags under mask 0x13
        // differ from 18. When it returns false, the else branch calls skipToGroupEnd and nothing
        // is emitted.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            LocalKey densityLocal = LocalKeys.densityLocal;
            // Kept to convert the scope height into pixels for the drag thresholds further down.
            Density density = (Density) composer.consume(densityLocal);
            float width = drawScope.width();
            float height = drawScope.height();
            // The mode ordinal is both a key of the remembered layout and the input of modeFactor.
            ArrayType mode = (ArrayType) composer.consume(SpacingTokens.modeLocal);
            int densityDpi = ((Configuration) composer.consume(CompositionLocalsHolder.configurationLocal)).densityDpi;
            // Any change in width, height, mode ordinal or densityDpi marks the layout stale. The
            // non-short-circuit | makes every changed call run on every pass, which keeps the
            // composer's slot positions in step.
            boolean layoutChanged = composer.changed(width) | composer.changed(height) | composer.changed(mode.ordinal())
                    | composer.changed(densityDpi);
            // rememberedValue returns EmptyMarker.emptyValue for a slot never written. Every
            // remember step in this method tests against that marker, not against null.
            Object layoutValue = composer.rememberedValue();
            Object empty = EmptyMarker.emptyValue;
            PlayerLayout layout;
            // The label lets the unexpected-mode path leave the block without building a
            // PlayerLayout.
            computeLayout: {
                // Runs on the first pass or after a key change; otherwise the cached PlayerLayout
                // is reused. Height bands start at 560, 640, 720, 800 and 920, and their endpoints
                // run 0.78, 0.86, 0.93, 1.0 and 1.06. Inside a band t goes from 0 at the lower
                // edge to 1 at the upper edge. Height 600 gives t = 40/80 = 0.5 between 0.78 and
                // 0.86. Below 560 the factor is 0.78, and from 920 up it is 1.06.
                if (layoutChanged || layoutValue == empty) {
                    // Scale factors derived from the available height, width, display mode and density.
                    float heightFactor = height < 560.0F ? 0.78F
                            : height < 640.0F ? FormatIcons.lerp(0.78F, 0.86F, (height - 560.0F) / 80.0F)
                            : height < 720.0F ? FormatIcons.lerp(0.86F, 0.93F, (height - 640.0F) / 80.0F)
                            : height < 800.0F ? FormatIcons.lerp(0.93F, 1.0F, (height - 720.0F) / 80.0F)
                            : height < 920.0F ? FormatIcons.lerp(1.0F, 1.06F, (height - 800.0F) / 120.0F) : 1.06F;
                    // Widths below 320 keep 0.88. From 320 to 360, t = (width - 320)/40 runs from
                    // 0.88 to 0.95, and from 360 to 400 it runs from 0.95 to 1.0. From 400 up the
                    // factor is 1.0. Width 340 sits at t = 0.5 of the first band.
                    float widthFactor = 0.88F;
                    if (!(width < 320.0F)) {
                        widthFactor = width < 360.0F ? FormatIcons.lerp(0.88F, 0.95F, (width - 320.0F) / 40.0F)
                                : width < 400.0F ? FormatIcons.lerp(0.95F, 1.0F, (width - 360.0F) / 40.0F) : 1.0F;
                    }
                    // Mode ordinals 0, 1 and 2 give factors 1.0, 0.96 and 0.9. Any other ordinal
                    // goes to CoroutineErrors.unreachable().
                    int ordinal = mode.ordinal();
                    // The starting 0.96 survives only when densityDpi is 480 to 559 and height is
                    // under 700. Every other case overwrites it below.
                    float densityFactor = 0.96F;
                    float modeFactor;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                CoroutineErrors.unreachable();
                                layout = null;
                                break computeLayout;
                            }
                            modeFactor = 0.9F;
                        } else {
                            modeFactor = 0.96F;
                        }
                    } else {
                        modeFactor = 1.0F;
                    }
                    // 560 dpi or more with height under 720 gives 0.94. Otherwise 1 to 239 dpi
                    // with height under 700 gives 0.97, and the rest gives 1.0. Examples: 600 dpi
                    // at 710 gives 0.94, 160 dpi at 650 gives 0.97, 420 dpi at 650 gives 1.0, 500
                    // dpi at 650 stays 0.96, and 0 dpi gives 1.0.
                    if (densityDpi >= 560 && height < 720.0F) {
                        densityFactor = 0.94F;
                    } else if (densityDpi < 480 || !(height < 700.0F)) {
                        densityFactor = 1 <= densityDpi && densityDpi < 240 && height < 700.0F ? 0.97F : 1.0F;
                    }
                    // The product is clamped to 0.78..1.08. Height 500, width 300, mode 2 at 600
                    // dpi gives 0.78 * 0.88 * 0.9 * 0.94 ≈ 0.58, which is raised to 0.78. Height
                    // 950, width 420, mode 0 at 420 dpi gives 1.06.
                    float scale = MathUtils.coerceInFloat(heightFactor * widthFactor * modeFactor * densityFactor, 0.78F,
                            1.08F);
                    // Compact when Dp.a(height, 720) is negative, when mode is not
                    // ArrayType.Normal, or when scale is below 0.92. Any one of the three is
                    // enough.
                    boolean compactLayout = Dp.a(height, 720.0F) < 0 || mode != ArrayType.Normal || scale < 0.92F;
                    // Because scale is clamped, scaleOffset lies in 0..0.30, and dividing by 0.30
                    // maps the whole allowed range onto 0..1. At scale 1.0 the offset is 0.22,
                    // about 0.73 of the way.
                    float scaleOffset = scale - 0.78F;
                    float topSpacingValue = FormatIcons.lerpClamped(6.0F, 9.0F, scaleOffset / 0.30000007F);
                    float horizontalPadValue;
                    float bottomSpacingValue;
                    // Below scale 0.9 the horizontal padding is fixed at 4 and the bottom spacing
                    // drops to 0. From 0.9 up both follow scale, so scale 1.0 gives 6 and 2.
                    if (scale < 0.9F) {
                        horizontalPadValue = 4.0F;
                        bottomSpacingValue = 0.0F;
                    } else {
                        bottomSpacingValue = 2.0F * scale;
                        horizontalPadValue = 6.0F * scale;
                    }
                    // t = (scale - 0.82)/0.24, clamped to 0..1, so t is 0 up to scale 0.82 and 1
                    // from scale 1.06. Scale 1.0 gives t = 0.75 between 10 and 20.
                    float spacingValue = FormatIcons.lerpClamped(10.0F, 20.0F,
                            MathUtils.coerceInFloat((scale - 0.82F) / 0.24F, 0.0F, 1.0F));
                    // spec2 to spec5 share this t, each clamped to 0..1 and then placed between
                    // its own pair: 26..34, 14..20, 10..16 and 8..12.
                    float progressT = scaleOffset / 0.3F;
                    float spec2 = FormatIcons.lerpClamped(26.0F, 34.0F, MathUtils.coerceInFloat(progressT, 0.0F, 1.0F));
                    float spec3 = FormatIcons.lerpClamped(14.0F, 20.0F, MathUtils.coerceInFloat(progressT, 0.0F, 1.0F));
                    float spec4 = FormatIcons.lerpClamped(10.0F, 16.0F, MathUtils.coerceInFloat(progressT, 0.0F, 1.0F));
                    float spec5 = FormatIcons.lerpClamped(8.0F, 12.0F, MathUtils.coerceInFloat(progressT, 0.0F, 1.0F));
                    // With scale confined to 0.78..1.08 this yields about 0.901 to 1.036. Only the
                    // fifth DeckRowSpec entry uses it.
                    float iconScale = MathUtils.coerceInFloat(0.45F * scale + 0.55F, 0.75F, 1.08F);
                    // Every other row and chrome size is its base value times scale. At scale 0.78
                    // the first DeckRowSpec entry is 46.8 and the first DeckChromeSpec entry is
                    // 31.2.
                    DeckRowSpec rowSpec = new DeckRowSpec(60.0F * scale, 36.0F * scale, 52.0F * scale, 34.0F * scale,
                            6.0F * iconScale, 72.0F * scale, 56.0F * scale, 30.0F * scale);
                    DeckChromeSpec chromeSpec = new DeckChromeSpec(40.0F * scale, 22.0F * scale);
                    layoutValue = new PlayerLayout(scale, compactLayout, topSpacingValue, bottomSpacingValue,
                            horizontalPadValue, spacingValue, spec2, spec3, spec4, spec5, rowSpec, chromeSpec);
                    // Written back into the slot just read, so the next pass reuses it until one
                    // of the four keys changes.
                    composer.updateRememberedValue(layoutValue);
                }
                layout = (PlayerLayout) layoutValue;
            }
            // These copies are used throughout the rest of the pass. topInset and bottomInset are
            // read from the layout separately, for the outer padding.
            boolean compact = layout.compact;
            float spacing = layout.spacing;
            float topSpacing = layout.topSpacing;
            float bottomSpacing = layout.bottomSpacing;
            float horizontalPad = layout.horizontalPad;
            // Added to horizontalPad for the last value of the outer inset.
            float spacingToken = ((Dp) composer.consume(SpacingTokens.spacingLocal)).value;
            // Primary colour at 0.78 alpha. Only the album line uses it.
            long albumColor = Color2.withAlpha(0.78F, AppTheme.readSlot(composer).primary);
            // Remembered without keys, so the same animatable, starting at 0, lives for the life
            // of this composition. It is shared by the spring local, the overscroll connection and
            // the spring callback.
            Object progressValue = composer.rememberedValue();
            if (progressValue == empty) {
                progressValue = new FloatAnimatable(0.0F);
                composer.updateRememberedValue(progressValue);
            }
            FloatAnimatable dragProgress = (FloatAnimatable) progressValue;
            float heightPx = density.dpToPx(drawScope.height());
            SpringState springState = (SpringState) composer.consume(Card.springLocal);
            float dismissThreshold;
            // With a SpringState present, the state is handed this animatable on every pass and
            // the dismiss threshold is the full height in pixels; without one it is half. At 800
            // dp and density 2, heightPx is 1600, so the threshold is 1600 or 800. dragSlop is 240
            // in both cases.
            if (springState != null) {
                springState.state = dragProgress;
                dismissThreshold = heightPx;
            } else {
                dismissThreshold = 0.5F * heightPx;
            }
            float dragSlop = heightPx * 0.15F;
            Object trackerValue = composer.rememberedValue();
            // Remembered once and shared by the lyrics box gesture and ArtworkModeContent, so both
            // see the same tracker.
            if (trackerValue == empty) {
                trackerValue = new DragTracker();
                composer.updateRememberedValue(trackerValue);
            }
            DragTracker dragTracker = (DragTracker) trackerValue;
            // Only dragSlop and dismissThreshold are keys. A new scope, springState or onClose
            // leaves the connection built with the earlier instances.
            boolean connectionChanged = composer.changed(dragSlop) | composer.changed(dismissThreshold);
            Object connectionValue = composer.rememberedValue();
            CoroutineScope scope = this.coroutineScope;
            Function0 closeAction = this.onClose;
            if (connectionChanged || connectionValue == empty) {
                connectionValue = new OverscrollConnection(dragProgress, scope, dismissThreshold, dragSlop, springState,
                        closeAction);
                composer.updateRememberedValue(connectionValue);
            }
            OverscrollConnection overscrollConnection = (OverscrollConnection) connectionValue;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 fillModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            float topInset = layout.topInset;
            // Built from the inside out: full width, then CollectionWaiter.inset with topInset
            // passed twice and horizontalPad + spacingToken as the last value, then
            // AlbumScaffold.withInsets, then the drag gesture bound to overscrollConnection.
            Modifier2 scrollModifier = StringResources.withDragGesture(AlbumScaffold.withInsets(CollectionWaiter.inset(
                    fillModifier, topInset, layout.bottomInset, topInset, horizontalPad + spacingToken)),
                    overscrollConnection, null);
            // Remembered once. rememberLambda wraps it before attachModifier adds a vertical drag
            // with the flags true and false.
            Object deltaValue = composer.rememberedValue();
            if (deltaValue == empty) {
                deltaValue = new DragDeltaLambda((byte) 12);
                composer.updateRememberedValue(deltaValue);
            }
            Modifier2 draggableModifier = DurationUtils.attachModifier(scrollModifier,
                    ComposeHelpers.rememberLambda((Function1) deltaValue, composer, 6), Mode.Vertical, true, false, null);
            // Rebuilt when the SpringState instance, the threshold or the animatable changes. It
            // is applied as the outermost callback of the root modifier.
            boolean springChanged = composer.changedInstance(springState) | composer.changed(dismissThreshold)
                    | composer.changedInstance(dragProgress);
            Object springValue = composer.rememberedValue();
            if (springChanged || springValue == empty) {
                springValue = new SpringDragCallback(springState, dismissThreshold, dragProgress, (byte) 2);
                composer.updateRememberedValue(springValue);
            }
            Modifier2 columnModifier = StringResources.applyCallback(draggableModifier, (Function1) springValue);
            // Root policy built with topStart and center alignments. Its children are stacked in
            // the order they are emitted below.
            MeasurePolicy columnPolicy = BoxPolicyFactory.create(BoxScope3.topStart, AlignmentTokens.center, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext columnContext = composer.compositionContext();
            Modifier2 columnResolved = ComposeUtils.resolveModifier(composer, columnModifier);
            AppScope.instance.getClass();
            // Opens the root node. On the first pass (inserting) a node is created with
            // nodeConstructor; later passes reuse the existing one. Policy, composition context,
            // key hash, reconcile step and resolved modifier are then written into it in that
            // order. Every nested node below repeats this sequence and is closed by
            // endGroup(true).
            composer.startNode();
            boolean inserting = composer.inserting;
            Alignment3 nodeConstructor = Arrangement.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = AppTheme.setPolicyNode;
            ComposeNodeUpdater.set(composer, columnPolicy, setPolicy);
            ComposeNodeSetter setContext = AppTheme.setContextNode;
            ComposeNodeUpdater.set(composer, columnContext, setContext);
            Integer columnHashValue = columnHash;
            ComposeNodeSetter setHash = AppTheme.setHashNode;
            ComposeNodeUpdater.set(composer, columnHashValue, setHash);
            Object reconcile = AppTheme.reconcileNode;
            ComposeNodeUpdater.reconcile(composer, reconcile);
            ComposeNodeSetter setModifier = AppTheme.setModifierNode;
            ComposeNodeUpdater.set(composer, columnResolved, setModifier);
            BiasAlignment startAlignment = AlignmentTokens.centerStart;
            // The header row is its own node with a centerStart alignment and a plain modifier.
            BoxAlignment headerPolicy = BoxLayouts.measure(startAlignment, false);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext headerContext = composer.compositionContext();
            Modifier2 headerResolved = ComposeUtils.resolveModifier(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, headerPolicy, setPolicy);
            ComposeNodeUpdater.set(composer, headerContext, setContext);
            NodeHashUpdater.update(headerHash, composer, setHash, composer, reconcile);
            ComposeNodeUpdater.set(composer, headerResolved, setModifier);
            PlaybackController player = viewModel;
            String currentTitle = player.getCurrentTitle();
            // getCurrentTitle may return null; the header then shows a fixed placeholder
            // title.
            String headerTitle = currentTitle == null ? "Сейчас играет" : currentTitle;
            // True for any non-empty queue. Only the header receives this flag.
            boolean hasQueue = !player.getQueue().isEmpty();
            MutableState pausedState = isPaused;
            boolean paused = (Boolean) pausedState.getValue();
            // The pause, resume and mute actions use codes 9, 10 and 11 on StateAction and are
            // remembered without keys, so each keeps the first state object it was given.
            Object pauseValue = composer.rememberedValue();
            if (pauseValue == empty) {
                pauseValue = new StateAction(pausedState, (byte) 9);
                composer.updateRememberedValue(pauseValue);
            }
            Function0 pauseAction = (Function0) pauseValue;
            Object resumeValue = composer.rememberedValue();
            if (resumeValue == empty) {
                resumeValue = new StateAction(pausedState, (byte) 10);
                composer.updateRememberedValue(resumeValue);
            }
            Function0 resumeAction = (Function0) resumeValue;
            Object muteValue = composer.rememberedValue();
            if (muteValue == empty) {
                muteValue = new StateAction(isMuted, (byte) 11);
                composer.updateRememberedValue(muteValue);
            }
            Function0 muteAction = (Function0) muteValue;
            // The composable lambda is remembered under a fixed key, so the menu content keeps its
            // slot across passes. PlayerMenuContent is handed the menu-only fields together with
            // the shared paused state and scope.
            PlayerScreens.SectionHeader(headerTitle, hasQueue, paused, closeAction, pauseAction, resumeAction, muteAction,
                    ComposableLambdas.rememberComposableLambda(-1613561415,
                            new PlayerMenuContent(isShuffled, trackInfo, scope, downloadTarget, backendApi, onMenuClick,
                                    isCompact, isAutoPlay, playlistController, canSkip, pausedState, repeatMode, showQueue,
                                    speed, showAdvanced, menuState, dialogState),
                            composer),
                    xm2.of(composer), 14376960);
            // endGroup(true) closes the header node opened by startNode; endGroup(false) is used
            // only after startGroup.
            composer.endGroup(true);
            // The first gap uses topSpacing, which lies in 6..9 across the allowed scales.
            DividerKt.Divider(composer, SizeModifiers.height(modifierCompanion, topSpacing));
            TrackInfo currentTrack = this.track;
            String artist;
            String album;
            String artistText;
            // The artist from resolveMeta comes first. When it is null, the track's artist and
            // album are joined by ArtistFormatter. With no track, join gets two nulls. artist and
            // album are assigned only on those fallback paths.
            if (currentTrack != null) {
                artistText = TrackUtils.resolveMeta(currentTrack).artist;
                if (artistText == null) {
                    artist = currentTrack.artist;
                    album = currentTrack.album;
                    artistText = ArtistFormatter.join(artist, album);
                }
            } else {
                artist = null;
                album = null;
                artistText = ArtistFormatter.join(artist, album);
            }
            // The two branches open groups with different keys, so switching modes replaces the
            // content instead of reusing the other branch's slots.
            if (showExtended) {
                composer.startGroup(1035536606);
                // Fills the height, takes weight 1 and carries the drag gesture bound to the
                // shared dragTracker.
                Modifier2 lyricsBoxModifier = StringResources.withDragGesture(
                        SizeModifiers.fillHeight(modifierCompanion, 1.0F).then(new WeightModifier(1.0F, true)),
                        dragTracker, null);
                BoxAlignment lyricsPolicy = BoxLayouts.measure(startAlignment, false);
                int lyricsHash = Long.hashCode(composer.compositeKeyHash);
                CompositionContext lyricsContext = composer.compositionContext();
                Modifier2 lyricsResolved = ComposeUtils.resolveModifier(composer, lyricsBoxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, lyricsPolicy, setPolicy);
                ComposeNodeUpdater.set(composer, lyricsContext, setContext);
                NodeHashUpdater.update(lyricsHash, composer, setHash, composer, reconcile);
                ComposeNodeUpdater.set(composer, lyricsResolved, setModifier);
                // Position, duration and current index are read fresh on every pass and passed to
                // LyricsView as plain values.
                long position = viewModel.positionState.getLongValue();
                long duration = viewModel.durationState.getLongValue();
                int currentLine = viewModel.getCurrentIndex();
                Modifier2 lyricsModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                boolean loading = (Boolean) lyricsLoading.getValue();
                boolean error = (Boolean) lyricsError.getValue();
                int lineIndex = ((Number) lyricsLineIndex.getValue()).intValue();
                int wordIndex = ((Number) lyricsWordIndex.getValue()).intValue();
                int offset = ((Number) lyricsOffset.getValue()).intValue();
                ColorMode data = (ColorMode) lyricsData.getValue();
                // The collapse action is StateAction code 12 on isExpanded, rebuilt only when a
                // different state object is passed.
                boolean expandedChanged = composer.changed(isExpanded);
                Object collapseValue = composer.rememberedValue();
                if (expandedChanged || collapseValue == empty) {
                    collapseValue = new StateAction(isExpanded, (byte) 12);
                    composer.updateRememberedValue(collapseValue);
                }
                Function0 collapseAction = (Function0) collapseValue;
                // SeekCallback is rebuilt whenever viewModel is a different instance.
                boolean playerChanged = composer.changedInstance(viewModel);
                Object seekValue = composer.rememberedValue();
                if (playerChanged || seekValue == empty) {
                    seekValue = new SeekCallback(viewModel, (byte) 2);
                    composer.updateRememberedValue(seekValue);
                }
                LyricsView.render(currentTrack, position, duration, currentLine, lyricsModifier, playlistController,
                        loading, error, lineIndex, wordIndex, offset, data, lyricsAnimation, lyricsScrollState, null,
                        collapseAction, (Function1) seekValue, composer, 24576, 16384);
                // Closes the lyrics box node. A fixed 12-unit gap follows, independent of scale.
                composer.endGroup(true);
                DividerKt.Divider(composer, SizeModifiers.height(modifierCompanion, 12.0F));
                boolean playing = viewModel.isPlaying();
                boolean liked = (Boolean) isLiked.getValue();
                // Both lyricsId and trackInfo must be non-null; either one null makes hasLyrics
                // false.
                boolean hasLyrics = lyricsId != null && trackInfo != null;
                boolean playerChanged2 = composer.changedInstance(viewModel);
                Object playValue = composer.rememberedValue();
                if (playerChanged2 || playValue == empty) {
                    playValue = new PlayerAction(viewModel, (byte) 8);
                    composer.updateRememberedValue(playValue);
                }
                Function0 playAction = (Function0) playValue;
                // The like action is keyed on all six inputs it captures, so a change in any of
                // them rebuilds it.
                boolean likeChanged = composer.changed(lyricsId) | composer.changedInstance(currentTrack)
                        | composer.changed(isLiked) | composer.changedInstance(libraryStore)
                        | composer.changedInstance(trackInfo) | composer.changedInstance(viewModel);
                Object likeValue = composer.rememberedValue();
                if (likeChanged || likeValue == empty) {
                    likeValue = new LyricsToggleAction(lyricsId, currentTrack, libraryStore, trackInfo, viewModel,
                            isLiked);
                    composer.updateRememberedValue(likeValue);
                }
                Function0 likeAction = (Function0) likeValue;
                // The close action is StateAction code 7 on the same isExpanded state as the
                // collapse action above.
                boolean expandedChanged2 = composer.changed(isExpanded);
                Object closeValue = composer.rememberedValue();
                if (expandedChanged2 || closeValue == empty) {
                    closeValue = new StateAction(isExpanded, (byte) 7);
                    composer.updateRememberedValue(closeValue);
                }
                TrackInfoBlock.lyricsActions(currentTrack, playing, liked, hasLyrics, playAction, likeAction,
                        (Function0) closeValue, composer, 0);
                // Closes the group opened for the extended branch.
                composer.endGroup(false);
            } else {
                composer.startGroup(1040089235);
                // The artwork box fills the height with weight 1. StateCallback code 1 on progress
                // is layered onto it, and it aligns content to centerEnd.
                Modifier2 artworkModifier = SizeModifiers.fillHeight(modifierCompanion, 1.0F)
                        .then(new WeightModifier(1.0F, true));
                ck contentProgress = progress;
                boolean progressChanged = composer.changedInstance(contentProgress);
                Object artworkLayerValue = composer.rememberedValue();
                if (progressChanged || artworkLayerValue == empty) {
                    artworkLayerValue = new StateCallback(contentProgress, (byte) 1);
                    composer.updateRememberedValue(artworkLayerValue);
                }
                Modifier2 artworkLayer = StringResources.applyCallback(artworkModifier, (Function1) artworkLayerValue);
                BoxAlignment artworkPolicy = BoxLayouts.measure(AlignmentTokens.centerEnd, false);
                int artworkHash = Long.hashCode(composer.compositeKeyHash);
                CompositionContext artworkContext = composer.compositionContext();
                Modifier2 artworkResolved = ComposeUtils.resolveModifier(composer, artworkLayer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, artworkPolicy, setPolicy);
                ComposeNodeUpdater.set(composer, artworkContext, setContext);
                NodeHashUpdater.update(artworkHash, composer, setHash, composer, reconcile);
                ComposeNodeUpdater.set(composer, artworkResolved, setModifier);
                boolean artworkEnabled = this.artworkMode;
                Boolean artworkTarget = artworkEnabled;
                Modifier2 artworkFill = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                boolean video = this.isVideo;
                // QuickButtons.render gets the boxed artwork flag, the key player-artwork-mode and
                // a composable lambda remembered under a fixed key. ArtworkModeContent holds the
                // drag tracker, player, layout, video flag, track and lyrics states.
                QuickButtons.render(artworkTarget, artworkFill, null, "player-artwork-mode",
                        ComposableLambdas.rememberComposableLambda(69961785,
                                new ArtworkModeContent(dragTracker, viewModel, layout, video, currentTrack,
                                        playlistController, lyricsAnimation, lyricsScrollState, isExpanded,
                                        lyricsLoading, lyricsError, lyricsLineIndex, lyricsWordIndex, lyricsOffset,
                                        lyricsData),
                                composer),
                        composer, 27696, 4);
                // Closes the artwork box. The following gap is 4 when the layout is compact and 6
                // otherwise.
                composer.endGroup(true);
                DividerKt.Divider(composer, SizeModifiers.height(modifierCompanion, compact ? 4.0F : 6.0F));
                // The info box pads both sides by layout.spacing, 10 to 20, and carries
                // StateCallback code 2 on progress.
                Modifier2 infoModifier = CollectionWaiter.paddingHorizontal(
                        SizeModifiers.fillHeight(modifierCompanion, 1.0F), spacing, 0.0F, 2);
                boolean progressChanged2 = composer.changedInstance(contentProgress);
                Object infoLayerValue = composer.rememberedValue();
                if (progressChanged2 || infoLayerValue == empty) {
                    infoLayerValue = new StateCallback(contentProgress, (byte) 2);
                    composer.updateRememberedValue(infoLayerValue);
                }
                Modifier2 infoLayer = StringResources.applyCallback(infoModifier, (Function1) infoLayerValue);
                BoxAlignment infoPolicy = BoxLayouts.measure(startAlignment, false);
                int infoHash = Long.hashCode(composer.compositeKeyHash);
                CompositionContext infoContext = composer.compositionContext();
                Modifier2 infoResolved = ComposeUtils.resolveModifier(composer, infoLayer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, infoPolicy, setPolicy);
                ComposeNodeUpdater.set(composer, infoContext, setContext);
                NodeHashUpdater.update(infoHash, composer, setHash, composer, reconcile);
                ComposeNodeUpdater.set(composer, infoResolved, setModifier);
                BiasAlignment bottomStart = AlignmentTokens.bottomStart;
                // The text column sits at the bottom start of the info box. Its policy is built
                // from BorderParams(2.0F, true, ...) with bottomCenter.
                Modifier2 textColumnModifier = BoxScopeImpl.INSTANCE.align(modifierCompanion, bottomStart);
                Assertions spacingLambda = new Assertions((byte) 19);
                MeasurePolicy textColumnPolicy = BoxPolicyFactory.create(new BorderParams(2.0F, true, spacingLambda),
                        AlignmentTokens.bottomCenter, composer, 54);
                int textColumnHash = Long.hashCode(composer.compositeKeyHash);
                CompositionContext textColumnContext = composer.compositionContext();
                Modifier2 textColumnResolved = ComposeUtils.resolveModifier(composer, textColumnModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, textColumnPolicy, setPolicy);
                ComposeNodeUpdater.set(composer, textColumnContext, setContext);
                NodeHashUpdater.update(textColumnHash, composer, setHash, composer, reconcile);
                ComposeNodeUpdater.set(composer, textColumnResolved, setModifier);
                String title;
                // A null track, a null title from resolveTitle or a blank title all end in the
                // fixed label.
                if (currentTrack != null) {
                    title = TrackUtils.resolveTitle(currentTrack);
                    if (title != null) {
                        if (StringUtils.isBlank(title)) {
                            title = null;
                        }
                        if (title == null) {
                            title = "Название";
                        }
                    } else {
                        title = "Название";
                    }
                } else {
                    title = "Название";
                }
                // Long titles are drawn smaller.
                float titleScale;
                // The checks go longest first. A 50-character title gets 0.56, a 40- or exactly
                // 48-character title 0.69, and 32 characters or fewer keep 1.0.
                if (title.length() > 48) {
                    titleScale = 0.56000006F;
                } else if (title.length() > 32) {
                    titleScale = 0.69000006F;
                } else {
                    titleScale = 1.0F;
                }
                TextStyle baseTitleStyle;
                // Compact layouts use titleMedium and others headlineSmall. Each choice sits in
                // its own keyed group so the composer can tell the two paths apart.
                if (compact) {
                    composer.startGroup(-806387429);
                    baseTitleStyle = AppTheme.readSecondSlot(composer).titleMedium;
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-806290151);
                    baseTitleStyle = AppTheme.readSecondSlot(composer).headlineSmall;
                    composer.endGroup(false);
                }
                // The font size is multiplied by titleScale while the bits under 0xff00000000L,
                // the unit part of the packed TextUnit, are kept. A 24 sp size at 0.69 becomes
                // 16.56 sp.
                long fontSize = baseTitleStyle.spanStyle.fontSize;
                TextUnits.checkArithmetic(fontSize);
                long scaledFontSize = TextUnits.pack(TextUnitOps.value(fontSize) * titleScale, fontSize & 0xff00000000L);
                // Line height is scaled by the same factor, so text and line spacing shrink
                // together.
                long lineHeight = baseTitleStyle.paragraphStyle.lineHeight;
                TextUnits.checkArithmetic(lineHeight);
                TextStyle titleStyle = TextStyle.copy$default(baseTitleStyle, 0L, scaledFontSize, null, null, null, 0L,
                        TextUnits.pack(TextUnitOps.value(lineHeight) * titleScale, lineHeight & 0xff00000000L), null,
                        null, FontFamilyDefaults.defaultFamily, 14548989);
                // Only a non-null track with its explicit flag set gets the badge. A null track
                // counts as not explicit.
                boolean explicit = currentTrack != null && currentTrack.explicit;
                // A new empty state is created whenever the title or its scale changes. The badge
                // therefore never uses a layout measured for a different title.
                boolean titleChanged = composer.changed(title) | composer.changed(titleScale);
                Object titleLayoutValue = composer.rememberedValue();
                if (titleChanged || titleLayoutValue == empty) {
                    titleLayoutValue = MathUtils.createState(null);
                    composer.updateRememberedValue(titleLayoutValue);
                }
                MutableState titleLayout = (MutableState) titleLayoutValue;
                // The badge size of 14, its gap of 6 and layout.spacing are turned into pixels,
                // because the layout result measures in pixels.
                Density titleDensity = (Density) composer.consume(densityLocal);
                float badgeSizePx = titleDensity.dpToPx(14.0F);
                float badgeGapPx = titleDensity.dpToPx(6.0F);
                float spacingPx = titleDensity.dpToPx(spacing);
                Modifier2 titleBoxModifier = SizeModifiers.fillMax(modifierCompanion);
                BoxAlignment titleBoxPolicy = BoxLayouts.measure(startAlignment, false);
                int titleBoxHash = Long.hashCode(CompositeKey.resolveKey(composer));
                CompositionContext titleBoxContext = composer.compositionContext();
                Modifier2 titleBoxResolved = ComposeUtils.resolveModifier(composer, titleBoxModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, titleBoxPolicy, setPolicy);
                ComposeNodeUpdater.set(composer, titleBoxContext, setContext);
                NodeHashUpdater.update(titleBoxHash, composer, setHash, composer, reconcile);
                ComposeNodeUpdater.set(composer, titleBoxResolved, setModifier);
                long titleColor = AppTheme.readSlot(composer).onSurface;
                // The lazy font family is shared by the title, artist and album texts. Each reads
                // it with getValue().
                kotlin.Lazy fontFamily = PlayerAssets.fontFamily;
                ColorPalette titleFont = (ColorPalette) fontFamily.getValue();
                Alignment2 titleWeight = Alignment2.fontWeightBold;
                Modifier2 titleModifier = SizeModifiers.fillMax(modifierCompanion);
                String titleKey;
                String albumIdKey;
                String idKey;
                if (currentTrack != null) {
                    idKey = currentTrack.id;
                    albumIdKey = currentTrack.albumProviderId;
                    titleKey = currentTrack.title;
                } else {
                    titleKey = null;
                    albumIdKey = null;
                    idKey = null;
                }
                // The pointer input restarts whenever the track id, albumProviderId or raw title
                // changes. With no track all three keys are null.
                Object[] titleKeys = {idKey, albumIdKey, titleKey};
                Context appContext = this.context;
                // The title click handler is rebuilt when the context, the track instance or
                // onNavigate changes.
                boolean titleClickChanged = composer.changedInstance(appContext) | composer.changedInstance(currentTrack);
                Function1 navigate = this.onNavigate;
                boolean titleClickChanged2 = titleClickChanged | composer.changed(navigate);
                Object titleClickValue = composer.rememberedValue();
                if (titleClickChanged2 || titleClickValue == empty) {
                    titleClickValue = new PointerInputHandler(appContext, currentTrack, navigate, (byte) 1);
                    composer.updateRememberedValue(titleClickValue);
                }
                Modifier2 titleInput = PointerInputs.pointerInput(titleModifier, titleKeys,
                        (PointerInputEventHandler) titleClickValue);
                TextOverflowPolicy overflow = TextOverflowPolicy.of(3);
                boolean titleLayoutChanged = composer.changed(titleLayout);
                Object titleLayoutCallback = composer.rememberedValue();
                if (titleLayoutChanged || titleLayoutCallback == empty) {
                    titleLayoutCallback = new StateCallback(titleLayout, (byte) 5);
                    composer.updateRememberedValue(titleLayoutCallback);
                }
                // StateCallback code 5 is the title's layout callback and is handed titleLayout.
                // The badge block below reads that same state.
                Function1 onTitleLayout = (Function1) titleLayoutCallback;
                TextComposable.Text(title, titleInput, titleColor, 0L, titleWeight, titleFont, 0L, overflow, 0L, 2, false,
                        2, 0, onTitleLayout, titleStyle, composer, 1572864, 24960, 43832);
                if (explicit) {
                    composer.startGroup(155536663);
                    LaidOutText layoutResult = (LaidOutText) titleLayout.getValue();
                    // The badge is drawn only once a layout result with at least one line exists.
                    // Until then an empty group keeps the structure stable.
                    if (layoutResult != null && layoutResult.paragraph.lineCount > 0) {
                        composer.startGroup(155657904);
                        float lineRight = layoutResult.lineRight(0);
                        float lineTop = layoutResult.paragraph.lineTop(0);
                        float lineBottom = layoutResult.paragraph.lineBottom(0);
                        // Place the badge at the end of the first line, centred on it vertically.
                        float badgeX = lineRight - badgeSizePx - badgeGapPx;
                        // badgeX never goes below -spacingPx. At density 2 with spacing 16, a
                        // first line ending at 300 px gives 300 - 28 - 12 = 260; a line ending at
                        // 0 gives -40, which is raised to -32.
                        float minBadgeX = -spacingPx;
                        if (badgeX < minBadgeX) {
                            badgeX = minBadgeX;
                        }
                        // A first line from 0 to 60 px with a 28 px badge gives (60 - 0 - 28)/2 +
                        // 0 = 16.
                        float badgeY = (lineBottom - lineTop - badgeSizePx) / 2.0F + lineTop;
                        // The offset callback is rebuilt whenever either coordinate changes, so
                        // the badge follows each new title layout.
                        boolean offsetChanged = composer.changed(badgeX) | composer.changed(badgeY);
                        Object offsetValue = composer.rememberedValue();
                        if (offsetChanged || offsetValue == empty) {
                            offsetValue = new OffsetCallback(badgeX, badgeY);
                            composer.updateRememberedValue(offsetValue);
                        }
                        Modifier2 badgeModifier = (Modifier2) AppUtils.applyCallback(modifierCompanion, (Function1) offsetValue);
                        BoxAlignment badgePolicy = BoxLayouts.measure(startAlignment, false);
                        int badgeHash = Long.hashCode(CompositeKey.resolveKey(composer));
                        CompositionContext badgeContext = composer.currentContext();
                        Modifier2 badgeResolved = ComposeUtils.resolveModifier(composer, badgeModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, badgePolicy, setPolicy);
                        ComposeNodeUpdater.set(composer, badgeContext, setContext);
                        NodeHashUpdater.update(badgeHash, composer, setHash, composer, reconcile);
                        ComposeNodeUpdater.set(composer, badgeResolved, setModifier);
                        // The badge's own node is closed by the endGroup(true) that follows, and
                        // then the group for the laid-out case is closed.
                        PlayerAssets.explicitBadge(null, composer, 0);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // No layout yet, or zero lines: an empty group under its own key.
                        composer.startGroup(156869725);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    // Non-explicit tracks emit only this empty group, keyed differently from the
                    // explicit branch.
                    composer.startGroup(156895517);
                    composer.endGroup(false);
                }
                // Closes the title box that holds both the title and the badge.
                composer.endGroup(true);
                String artistLabel;
                // A null or blank artistText falls back to the fixed artist label. The unmodified
                // artistText, not the label, is what goes into the keys and handlers below.
                if (artistText != null) {
                    if (!StringUtils.isBlank(artistText)) {
                        artistLabel = artistText;
                    } else {
                        artistLabel = null;
                    }
                    if (artistLabel == null) {
                        artistLabel = "Исполнитель";
                    }
                } else {
                    artistLabel = "Исполнитель";
                }
                TextStyle artistStyle;
                // Compact layouts use bodySmall and others bodyMedium, again in separately keyed
                // groups.
                if (compact) {
                    composer.startGroup(-800515595);
                    artistStyle = AppTheme.readSecondSlot(composer).bodySmall;
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-800412396);
                    artistStyle = AppTheme.readSecondSlot(composer).bodyMedium;
                    composer.endGroup(false);
                }
                long artistColor = AppTheme.readSlot(composer).onSurfaceVariant;
                ColorPalette artistFont = (ColorPalette) fontFamily.getValue();
                Modifier2 artistModifier = SizeModifiers.fillMax(modifierCompanion);
                String artistAlbumIdKey;
                String artistIdKey;
                if (currentTrack != null) {
                    artistIdKey = currentTrack.id;
                    artistAlbumIdKey = currentTrack.albumProviderId;
                } else {
                    artistAlbumIdKey = null;
                    artistIdKey = null;
                }
                // The artist pointer input restarts when the track id, albumProviderId or
                // artistText changes.
                Object[] artistKeys = {artistIdKey, artistAlbumIdKey, artistText};
                // Five keys: context, track instance, onNavigate, artistText and onArtistClick. A
                // change in any of them rebuilds ArtistPointerHandler.
                boolean artistClickChanged = composer.changedInstance(appContext) | composer.changedInstance(currentTrack)
                        | composer.changed(navigate) | composer.changed(artistText);
                Function3 artistClick = this.onArtistClick;
                boolean artistClickChanged2 = artistClickChanged | composer.changed(artistClick);
                Object artistClickValue = composer.rememberedValue();
                if (artistClickChanged2 || artistClickValue == empty) {
                    artistClickValue = new ArtistPointerHandler(appContext, currentTrack, navigate, artistText,
                            artistClick);
                    composer.updateRememberedValue(artistClickValue);
                }
                TextComposable.Text(artistLabel,
                        PointerInputs.pointerInput(artistModifier, artistKeys, (PointerInputEventHandler) artistClickValue),
                        artistColor, 0L, null, artistFont, 0L, TextOverflowPolicy.of(3), 0L, 2, false, 2, 0, null,
                        artistStyle, composer, 0, 24960, 109432);
                String albumText;
                // No track, a null album or a blank album all give null, and the album line is
                // then skipped with an empty group.
                if (currentTrack == null || (albumText = currentTrack.album) == null || StringUtils.isBlank(albumText)) {
                    albumText = null;
                }
                if (albumText == null) {
                    composer.startGroup(-798352385);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-798352384);
                    TextStyle albumStyle = AppTheme.readSecondSlot(composer).labelMedium;
                    ColorPalette albumFont = (ColorPalette) fontFamily.getValue();
                    Alignment2 albumWeight = Alignment2.fontWeightMedium;
                    Modifier2 albumModifier = SizeModifiers.fillMax(modifierCompanion);
                    // currentTrack is non-null here, because albumText could only come from it.
                    // The keys also include artistText, so the album handler restarts when the
                    // artist changes.
                    Object[] albumKeys = {currentTrack.id, currentTrack.albumProviderId, albumText, artistText};
                    // Keyed on context, albumText, onNavigate, shareLauncher, artistText and the
                    // track instance.
                    boolean albumClickChanged = composer.changedInstance(appContext) | composer.changed(albumText)
                            | composer.changed(navigate);
                    TrackItem albumOpener = this.shareLauncher;
                    boolean albumClickChanged2 = albumClickChanged | composer.changed(albumOpener)
                            | composer.changed(artistText) | composer.changedInstance(currentTrack);
                    Object albumClickValue = composer.rememberedValue();
                    if (albumClickChanged2 || albumClickValue == empty) {
                        albumClickValue = new AlbumPointerHandler(appContext, albumText, navigate, albumOpener,
                                artistText, currentTrack);
                        composer.updateRememberedValue(albumClickValue);
                    }
                    // The only text drawn in albumColor, the primary colour at 0.78 alpha, with
                    // medium weight.
                    TextComposable.Text(albumText,
                            PointerInputs.pointerInput(albumModifier, albumKeys, (PointerInputEventHandler) albumClickValue),
                            albumColor, 0L, albumWeight, albumFont, 0L, TextOverflowPolicy.of(3), 0L, 2, false, 2, 0,
                            null, albumStyle, composer, 1572864, 24960, 109368);
                    composer.endGroup(false);
                }
                // The quality badge needs a track. Without one, an empty group is emitted.
                if (currentTrack == null) {
                    composer.startGroup(-796195157);
                    composer.endGroup(false);
                } else {
                    boolean local = currentTrack.isLocal;
                    String quality = currentTrack.qualityLabel;
                    composer.startGroup(-796195156);
                    // A label that normalises to null falls back to the stream quality label.
                    // Local tracks ignore their own label and always show the stream quality label
                    // and description.
                    String normalizedQuality = TrackUtils.normalizeQuality(quality);
                    String qualityLabel = normalizedQuality == null
                            ? viewModel.streamQuality().label : normalizedQuality;
                    String badgeLabel = local ? viewModel.streamQuality().label : qualityLabel;
                    // With a non-null label the description comes from qualityDescription combined
                    // with the stream quality; otherwise it is the stream quality's own
                    // description.
                    String qualityDescription = quality != null
                            ? TrackUtils.qualityDescription(quality, viewModel.streamQuality())
                            : viewModel.streamQuality().description;
                    PlayerScreens.Badge(badgeLabel,
                            local ? viewModel.streamQuality().description : qualityDescription,
                            CollectionWaiter.insetPartial(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13), xm2.of(composer), 384);
                    composer.endGroup(false);
                }
                // The first call closes the text column and the second closes the info box. Then a
                // fixed 2-unit gap follows.
                composer.endGroup(true);
                composer.endGroup(true);
                DividerKt.Divider(composer, SizeModifiers.height(modifierCompanion, 2.0F));
                BoxAlignment controlsPolicy = BoxLayouts.measure(startAlignment, false);
                int controlsHash = Long.hashCode(CompositeKey.resolveKey(composer));
                CompositionContext controlsContext = composer.currentContext();
                Modifier2 controlsResolved = ComposeUtils.resolveModifier(composer, modifierCompanion);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, controlsPolicy, setPolicy);
                ComposeNodeUpdater.set(composer, controlsContext, setContext);
                NodeHashUpdater.update(controlsHash, composer, setHash, composer, reconcile);
                ComposeNodeUpdater.set(composer, controlsResolved, setModifier);
                o14 controller = playlistController;
                // True only when there is a track and the controller currently holds no value.
                boolean loadedPlaylist = currentTrack != null && controller.getValue() == null;
                boolean buffering = viewModel.isPreparing();
                // A null sleep timer is passed on as TimerMode.TrackEnd. getSleepTimer is called
                // twice, so both calls must agree within one pass.
                TimerMode repeat = viewModel.getSleepTimer() != null ? viewModel.getSleepTimer() : TimerMode.TrackEnd;
                // Previous and next are PlayerAction codes 6 and 7. Both are rebuilt when
                // viewModel changes.
                boolean previousChanged = composer.changedInstance(viewModel);
                Object previousValue = composer.rememberedValue();
                if (previousChanged || previousValue == empty) {
                    previousValue = new PlayerAction(viewModel, (byte) 6);
                    composer.updateRememberedValue(previousValue);
                }
                Function0 previousAction = (Function0) previousValue;
                boolean nextChanged = composer.changedInstance(viewModel);
                Object nextValue = composer.rememberedValue();
                if (nextChanged || nextValue == empty) {
                    nextValue = new PlayerAction(viewModel, (byte) 7);
                    composer.updateRememberedValue(nextValue);
                }
                Function0 nextAction = (Function0) nextValue;
                // PlaylistMenuAction is keyed on the track, controller, scope, session manager,
                // login flag, viewModel, visibility state and isExpanded.
                boolean menuChanged = composer.changedInstance(currentTrack) | composer.changedInstance(controller)
                        | composer.changedInstance(scope);
                AuthSessionManager sessionManager = this.authSessionManager;
                boolean menuChanged2 = menuChanged | composer.changedInstance(sessionManager);
                boolean loggedIn = this.isLoggedIn;
                boolean menuChanged3 = menuChanged2 | composer.changed(loggedIn) | composer.changedInstance(viewModel);
                MutableState playlistVisible = this.addToPlaylistVisible;
                boolean menuChanged4 = menuChanged3 | composer.changed(playlistVisible) | composer.changed(isExpanded);
                Object menuValue = composer.rememberedValue();
                if (menuChanged4 || menuValue == empty) {
                    menuValue = new PlaylistMenuAction(currentTrack, controller, loggedIn, viewModel, playlistsState,
                            addingState, scope, sessionManager, playlistVisible, addErrorState, addResultState,
                            isExpanded);
                    composer.updateRememberedValue(menuValue);
                }
                // LyricsSwitch gets the artwork flag, playlist and buffering flags, timer mode,
                // the three actions, compact and video flags, and the scaled chrome spec.
                PlayerScreens.LyricsSwitch(artworkEnabled, loadedPlaylist, buffering, repeat, previousAction,
                        nextAction, (Function0) menuValue, compact, video, layout.deckChromeSpec, xm2.of(composer), 100663344);
                composer.endGroup(true);
                DividerKt.Divider(composer, SizeModifiers.height(modifierCompanion, 2.0F));
                // The timeline box carries StateCallback code 3 on progress and holds
                // ProgressTimeline, which receives the inverted video flag.
                boolean progressChanged3 = composer.changedInstance(contentProgress);
                Object progressLayerValue = composer.rememberedValue();
                if (progressChanged3 || progressLayerValue == empty) {
                    progressLayerValue = new StateCallback(contentProgress, (byte) 3);
                    composer.updateRememberedValue(progressLayerValue);
                }
                Modifier2 progressModifier = StringResources.applyCallback(modifierCompanion,
                        (Function1) progressLayerValue);
                BoxAlignment progressPolicy = BoxLayouts.measure(startAlignment, false);
                int progressHash = Long.hashCode(CompositeKey.resolveKey(composer));
                CompositionContext progressContext = composer.currentContext();
                Modifier2 progressResolved = ComposeUtils.resolveModifier(composer, progressModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, progressPolicy, setPolicy);
                ComposeNodeUpdater.set(composer, progressContext, setContext);
                NodeHashUpdater.update(progressHash, composer, setHash, composer, reconcile);
                ComposeNodeUpdater.set(composer, progressResolved, setModifier);
                PlayerScreens.ProgressTimeline(viewModel, compact, !video, xm2.of(composer), 8);
                composer.endGroup(true);
                // bottomSpacing is 0 below scale 0.9, so on small layouts the timeline and action
                // row touch.
                DividerKt.Divider(composer, SizeModifiers.height(modifierCompanion, bottomSpacing));
                // The action row box carries StateCallback code 4 on progress, the last of the
                // four layers tied to it.
                boolean progressChanged4 = composer.changedInstance(contentProgress);
                Object actionsLayerValue = composer.rememberedValue();
                if (progressChanged4 || actionsLayerValue == empty) {
                    actionsLayerValue = new StateCallback(contentProgress, (byte) 4);
                    composer.updateRememberedValue(actionsLayerValue);
                }
                Modifier2 actionsModifier = StringResources.applyCallback(modifierCompanion,
                        (Function1) actionsLayerValue);
                BoxAlignment actionsPolicy = BoxLayouts.measure(startAlignment, false);
                int actionsHash = Long.hashCode(CompositeKey.resolveKey(composer));
                CompositionContext actionsContext = composer.currentContext();
                Modifier2 actionsResolved = ComposeUtils.resolveModifier(composer, actionsModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, actionsPolicy, setPolicy);
                ComposeNodeUpdater.set(composer, actionsContext, setContext);
                NodeHashUpdater.update(actionsHash, composer, setHash, composer, reconcile);
                ComposeNodeUpdater.set(composer, actionsResolved, setModifier);
                boolean playing = viewModel.isPlaying();
                // liked is taken from isShuffleEnabled, and disliked is true for any nonzero
                // repeat mode. Both are read fresh each pass.
                boolean liked = viewModel.isShuffleEnabled();
                boolean disliked = viewModel.getRepeatMode() != 0;
                boolean hasTrack = currentTrack != null;
                boolean lyricsLiked = (Boolean) isLiked.getValue();
                boolean hasLyrics = lyricsId != null && trackInfo != null;
                DeckRowSpec rowSpec = layout.deckRowSpec;
                BackendApi api = backendApi;
                MutableState queueState = showQueue;
                // The download action is code 14 and is keyed on viewModel, track, scope and api.
                boolean downloadChanged = composer.changedInstance(viewModel) | composer.changedInstance(currentTrack)
                        | composer.changedInstance(scope) | composer.changedInstance(api);
                Object downloadValue = composer.rememberedValue();
                if (downloadChanged || downloadValue == empty) {
                    downloadValue = new DownloadAction(viewModel, currentTrack, scope, api, (byte) 14);
                    composer.updateRememberedValue(downloadValue);
                }
                Function0 downloadAction = (Function0) downloadValue;
                // The two toggle actions differ only in code, 0 and 1. Both are keyed on the video
                // flag and viewModel.
                boolean firstToggleChanged = composer.changed(video) | composer.changedInstance(viewModel);
                Object firstToggleValue = composer.rememberedValue();
                if (firstToggleChanged || firstToggleValue == empty) {
                    firstToggleValue = new PlayerToggleAction(video, viewModel, queueState, (byte) 0);
                    composer.updateRememberedValue(firstToggleValue);
                }
                Function0 firstToggleAction = (Function0) firstToggleValue;
                boolean secondToggleChanged = composer.changed(video) | composer.changedInstance(viewModel);
                Object secondToggleValue = composer.rememberedValue();
                if (secondToggleChanged || secondToggleValue == empty) {
                    secondToggleValue = new PlayerToggleAction(video, viewModel, queueState, (byte) 1);
                    composer.updateRememberedValue(secondToggleValue);
                }
                Function0 secondToggleAction = (Function0) secondToggleValue;
                // The feedback action captures the queue state as well, but is keyed only on the
                // video flag, viewModel, track, scope and api.
                boolean feedbackChanged = composer.changed(video) | composer.changedInstance(viewModel)
                        | composer.changedInstance(currentTrack) | composer.changedInstance(scope)
                        | composer.changedInstance(api);
                Object feedbackValue = composer.rememberedValue();
                if (feedbackChanged || feedbackValue == empty) {
                    feedbackValue = new FeedbackAction((byte) 1, viewModel, currentTrack, scope, queueState, api, video);
                    composer.updateRememberedValue(feedbackValue);
                }
                Function0 feedbackAction = (Function0) feedbackValue;
                // Keyed on all eight inputs it captures. Swapping lyricsId, the track, isLiked,
                // viewModel, scope, api, libraryStore or trackInfo rebuilds it.
                boolean lyricsChanged = composer.changed(lyricsId) | composer.changedInstance(currentTrack)
                        | composer.changed(isLiked) | composer.changedInstance(viewModel)
                        | composer.changedInstance(scope) | composer.changedInstance(api)
                        | composer.changedInstance(libraryStore) | composer.changedInstance(trackInfo);
                Object lyricsValue = composer.rememberedValue();
                if (lyricsChanged || lyricsValue == empty) {
                    lyricsValue = new ActionRunner2(lyricsId, currentTrack, viewModel, scope, libraryStore, trackInfo,
                            isLiked, api);
                    composer.updateRememberedValue(lyricsValue);
                }
                Function0 lyricsAction = (Function0) lyricsValue;
                // The row sizes come from layout.deckRowSpec, so its buttons scale with the same
                // factor as the rest of the screen.
                PlayerScreens.PlayerControls(playing, liked, disliked, canDownload, hasTrack, lyricsLiked, hasLyrics,
                        downloadAction, firstToggleAction, secondToggleAction, feedbackAction, lyricsAction, rowSpec,
                        xm2.of(composer), 0);
                // Closes the action row box. The sleep-timer line that follows is outside every
                // box and sits directly in the root column.
                composer.endGroup(true);
                TimerMode sleepTimer = viewModel.getSleepTimer();
                // A null timer emits only an empty group. A set timer adds a 10-unit gap and a
                // text line.
                if (sleepTimer == null) {
                    composer.startGroup(1066074240);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1066074241);
                    DividerKt.Divider(composer, SizeModifiers.height(modifierCompanion, 10.0F));
                    // The label combines the timer mode and viewModel.timerClock, read fresh on
                    // every pass.
                    String timerText = "Таймер сна: "
                            .concat(PlayerScreens.sleepTimerLabel(sleepTimer, viewModel.timerClock.getLongValue()));
                    long timerColor = AppTheme.readSlot(composer).onSurfaceVariant;
                    TextStyle timerStyle = AppTheme.readSecondSlot(composer).bodySmall;
                    TextComposable.Text(timerText, SizeModifiers.fillMax(modifierCompanion), timerColor, 0L, null, null,
                            0L, TextOverflowPolicy.of(3), 0L, 0, false, 0, 0, null, timerStyle, composer, 48, 0, 130040);
                    composer.endGroup(false);
                }
                // Closes the group opened for the non-extended branch.
                composer.endGroup(false);
            }
            // Closes the root node opened near the top, after both branches have finished.
            composer.endGroup(true);
        } else {
            // A skipped pass keeps the previous output without reading any field or state.
            composer.skipToGroupEnd();
        }
        // Returns Unit.INSTANCE as required of a Kotlin lambda whose result is Unit.
        return Unit.INSTANCE;
    }
}
