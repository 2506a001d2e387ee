/*
 * Renders an update-aware screen as a Compose function that takes a Composer and a packed int of
 * change flags. It first builds a header content lambda and animates a top offset. It then
 * remembers two height holders and a ScrollHolder, and derives a spacing value and a bottom inset
 * from those heights. These values are provided as composition locals around HomeScreenContent,
 * which receives nearly every field. After that content, a centered title showing the minimum
 * supported version is drawn when status is present. An update banner is drawn when versionInfo is
 * present, with an action built from the collected update state and a dismiss action only when the
 * update is not forced.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ProvidedValue;

import android.content.Context;

import io.ktor.client.HttpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.AppStatusDto;
import music.aoi.shared.api.AppVersionDto;
import music.aoi.shared.api.BackendApi;

/**
 * Stores everything HomeScreenContent and the update banner need as final fields and produces the
 * UI in invoke; it holds no mutable state of its own beyond these references.
 */
public final class AppUpdateScreen implements Function2 {
    /**
     * Together with showHeader and showFooter, picks the animated offset target in invoke; the
     * other two only matter when this is false.
     */
    public final boolean isWide;
    public final boolean showHeader;
    public final boolean showFooter;
    /**
     * May be null; when null, no version title is composed, only an empty group.
     */
    public final AppStatusDto status;
    /**
     * May be null; when null, the update banner, its effect and its remembered actions are all
     * skipped.
     */
    public final AppVersionDto versionInfo;
    public final Context context;
    /**
     * Shared by the banner's main action and the dismiss action, and used as a key so both are
     * rebuilt when this state object changes.
     */
    public final MutableState ignoredVersionState;
    /**
     * Captured by the banner's DeferredActionRunner and also passed down to HomeScreenContent.
     */
    public final CoroutineScope coroutineScope;
    public final PlaybackController navigator;
    public final AuthSessionManager appRepository;
    public final LibraryStore toaster;
    public final OfflineStore navigation;
    public final BackendApi backendService;
    public final boolean isOffline;
    public final Navigator lazyListState;
    public final Function1 onAction;
    public final MutableState pendingDownload;
    public final MutableState downloadProgress;
    public final MutableState errorState;
    public final boolean isDownloading;
    public final SheetStyle updateChannel;
    public final SpringState springState;
    public final CoroutineScope installScope;
    public final Function0 onInstall;
    public final MutableState installState;
    public final Function0 onDismiss;
    public final String tag;
    public final int retryCount;
    public final Function0 onRetry;
    public final MutableState progressState;
    public final MutableState resultState;
    public final SocialRepository themeConfig;
    public final MutableState visibleState;
    public final Function0 onClose;
    public final boolean isTablet;
    public final ListenTogetherController platformBridge;
    public final HttpClient httpClient;
    public final SessionLock modifier;
    public final Options heightState;
    public final MutableState measuredHeight;
    public final boolean isDebug;
    public final String versionName;
    public final ReadableState animatedAlpha;
    public final MutableState errorMessage;
    public final Function0 onUpdateClick;
    public final MutableState languageState;
    public final MutableState permissionState;

    /**
     * Assigns each argument to a field without checks or copies, so the MutableState objects are
     * the same instances the caller holds and writes through them are shared.
     */
    public AppUpdateScreen(int downloadState, PlaybackController navigator, AuthSessionManager appRepository, CoroutineScope coroutineScope, CoroutineScope installScope, LibraryStore toaster, ListenTogetherController platformBridge, MutableState ignoredVersionState, MutableState installState, MutableState downloadState1, MutableState errorState, MutableState progressState, MutableState resultState, MutableState pendingDownload, MutableState visibleState, MutableState measuredHeight, MutableState errorMessage, MutableState languageState, MutableState permissionState, Navigator lazyListState, OfflineStore navigation, Options heightState, SpringState springState, SheetStyle updateChannel, SessionLock modifier, SocialRepository themeConfig, ReadableState animatedAlpha, Context context, HttpClient httpClient, String tag, String versionName, Function0 onInstall, Function0 onDismiss, Function0 onRetry, Function0 onClose, Function0 onUpdateClick, Function1 onAction, AppStatusDto status, AppVersionDto versionInfo, BackendApi backendService, boolean isWide, boolean showHeader, boolean showFooter, boolean isOffline, boolean isDownloading, boolean isTablet, boolean isDebug) {
        this.isWide = isWide;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.status = status;
        this.versionInfo = versionInfo;
        this.context = context;
        this.ignoredVersionState = ignoredVersionState;
        this.coroutineScope = coroutineScope;
        this.navigator = navigator;
        this.appRepository = appRepository;
        this.toaster = toaster;
        this.navigation = navigation;
        this.backendService = backendService;
        this.isOffline = isOffline;
        this.lazyListState = lazyListState;
        this.onAction = onAction;
        this.pendingDownload = installState;
        this.downloadProgress = downloadState1;
        this.errorState = errorState;
        this.isDownloading = isDownloading;
        this.updateChannel = updateChannel;
        this.springState = springState;
        this.installScope = installScope;
        this.onInstall = onInstall;
        this.installState = progressState;
        this.onDismiss = onDismiss;
        this.tag = tag;
        this.retryCount = downloadState;
        this.onRetry = onRetry;
        this.progressState = resultState;
        this.resultState = pendingDownload;
        this.themeConfig = themeConfig;
        this.visibleState = visibleState;
        this.onClose = onClose;
        this.isTablet = isTablet;
        this.platformBridge = platformBridge;
        this.httpClient = httpClient;
        this.modifier = modifier;
        this.heightState = heightState;
        this.measuredHeight = measuredHeight;
        this.isDebug = isDebug;
        this.versionName = versionName;
        this.animatedAlpha = animatedAlpha;
        this.errorMessage = errorMessage;
        this.onUpdateClick = onUpdateClick;
        this.languageState = languageState;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs only when shouldExecute agrees. It receives the lowest flag bit and
        // whether the low two bits differ from 2, so flags of 2 allow a skip while 0, 1 or 3 force
        // a run. A skip jumps to skipToGroupEnd below.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Wraps the header content under a fixed key so it is remembered across
            // recompositions; the resulting lambda is handed to HomeScreenContent as its header.
            ComposableLambda2 header = LyricsUiHelpers.rememberValueHolder(971111754,
                    new PlayerUiContent(navigator, appRepository, toaster, navigation, backendService, isOffline,
                            lazyListState, onAction, pendingDownload, downloadProgress, errorState), composer);
            // Target is 96 when wide. Otherwise it is 0 when both header and footer are hidden,
            // and 48 when either is shown. It is animated with a tween of 180 ms.
            ReadableState animateDp2 = AnimationUtils.animateDp2(
                    isWide ? 96.0F : !showHeader && !showFooter ? 0.0F : 48.0F,
                    Objects2.tween(180, 0, null, 6), composer, 432, 8);
            // On first composition the slot holds the EMPTY marker, so a fresh Options(0) is
            // stored. Later passes get the same instance back, and its height (in px) is read
            // below.
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new Options(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Options options = (Options) rememberedValue;
            DensityConverter densityConverter = (DensityConverter) composer.consume(ThemeDefaults.LocalDensity);
            // f is the base padding, f1 adds 5, and f2 scales it by 1.33; for a base of 12 this
            // gives f1 = 17 and f2 = 15.96.
            float f = EnumNames.basePadding(composer);
            float f1 = EnumNames.basePadding(composer) + 5.0F;
            float f2 = 1.33F * f;
            // The first holder's pixel height converted to dp, plus the base padding; this becomes
            // the provided spacing value.
            float pxIntToDp = densityConverter.pxIntToDp(options.height()) + f;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new Options(0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Options options2 = (Options) rememberedValue2;
            int i;
            // A second remembered holder contributes only when its height is positive. Its height
            // plus 10dp in px is subtracted from the first height, and the result is clamped at 0.
            // Example at density 3: heights 300 and 100 give i = 100 + 30 = 130, so the inset is
            // 170px → about 56.7dp, plus f. When the second height is 0, i is 0 and the full first
            // height is used.
            if (options2.height() > 0) {
                int height = options2.height();
                i = densityConverter.dpToRoundedPx(10.0F) + height;
            } else {
                i = 0;
            }
            int height2 = options.height() - i;
            float bottomInset = densityConverter.pxIntToDp(height2 < 0 ? 0 : height2) + f;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ScrollHolder();
                composer.updateRememberedValue(rememberedValue3);
            }
            // Spacing and the remembered ScrollHolder are provided only inside the lambda passed
            // to CompositionLocalProvider, so they are visible to HomeScreenContent and not to the
            // title or banner composed after it.
            ProvidedValue[] providedValues = new ProvidedValue[2];
            ScrollHolder scrollHolder = (ScrollHolder) rememberedValue3;
            providedValues[0] = DimensionKeys.spacing.provides(new Dp(pxIntToDp));
            providedValues[1] = GlassSurfaceDefaults.LocalHazeState.provides(scrollHolder);
            Objects2.CompositionLocalProvider(
                    providedValues,
                    LyricsUiHelpers.rememberValueHolder(-1303546372,
                            new HomeScreenContent(scrollHolder, f2, toaster, f1, isDownloading, updateChannel,
                                    springState, bottomInset, animateDp2, lazyListState,
                                    downloadProgress, installScope, navigation, appRepository, backendService,
                                    navigator, onInstall, coroutineScope, installState, onDismiss, errorState,
                                    tag, retryCount, onRetry, progressState, resultState, onAction,
                                    themeConfig, visibleState, onClose, isTablet, platformBridge,
                                    httpClient, modifier, pendingDownload, heightState, header, measuredHeight,
                                    options, isDebug, versionName, animatedAlpha, errorMessage, options2,
                                    onUpdateClick, languageState, permissionState),
                            composer), composer, 48);
            // The title is centered in the content slot, padded 14 by 10 and given 2-unit rounded
            // corners. Each branch uses its own replaceable group key and ends its group, so
            // switching between null and non-null keeps the slot table consistent.
            AppStatusDto status = this.status;
            if (status != null) {
                composer.startReplaceableGroup(397579523);
                ContentSlot contentSlot = ContentSlot.instance;
                BiasAlignment centerBias = AlignmentTokens.centerBias;
                AuthSessionUtils.SectionTitle(0, composer, MusicUiUtils.withRoundedCorners(
                        EnumNames.withPadding(BatchFileParser.toModifier(AlignmentHelper.instance.align(contentSlot, centerBias)), 14.0F, 10.0F), 2.0F),
                        status.getMinimumSupportedVersion());
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(398043686);
                composer.endReplaceableGroup(false);
            }
            AppVersionDto versionInfo = this.versionInfo;
            if (versionInfo != null) {
                composer.startReplaceableGroup(398185852);
                // The update state is read from AppUpdater's flow as a Compose state, so a new
                // value recomposes this block.
                ReadableState sessionState = BaseListScope.collectAsState(AppUpdater.updateStateView, composer);
                String latest = versionInfo.getLatest();
                Context context = this.context;
                // The effect lambda is re-created only when the context changes. LaunchedEffect is
                // keyed by the latest version string, so a different latest value cancels and
                // restarts the effect.
                boolean changed = composer.changed(context);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed || rememberedValue5 == empty) {
                    rememberedValue5 = new UpdateLabelLambda(context, null, (byte) 0);
                    composer.updateRememberedValue(rememberedValue5);
                }
                CoroutineActiveCheck.LaunchedEffect(composer, latest, (Function2) rememberedValue5);
                LoadState value = (LoadState) sessionState.getValue();
                // The banner's main action is rebuilt whenever versionInfo, the update state,
                // context, ignoredVersionState or coroutineScope change. The modifier it also
                // captures is not part of this check, so a new modifier alone keeps the previous
                // instance.
                boolean changed2 = composer.changed(versionInfo) | composer.changedState(sessionState)
                        | composer.changed(context);
                MutableState ignoredVersionState = this.ignoredVersionState;
                boolean changed3 = changed2 | composer.changedState(ignoredVersionState)
                        | composer.changed(coroutineScope);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed3 || rememberedValue6 == empty) {
                    rememberedValue6 = new DeferredActionRunner(versionInfo, context, coroutineScope, sessionState, ignoredVersionState, modifier, (byte) 0);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Function0 function0 = (Function0) rememberedValue6;
                // A dismiss action is offered only when the update is not forced
                AppVersionDto dismissible = !versionInfo.getForce() ? versionInfo : null;
                Function0 onDismissUpdate;
                // A forced update yields no dismiss action, and the banner receives null in that
                // slot.
                if (dismissible == null) {
                    composer.startReplaceableGroup(400588754);
                    composer.endReplaceableGroup(false);
                    onDismissUpdate = null;
                } else {
                    composer.startReplaceableGroup(400588755);
                    // The dismiss action is remembered per ignoredVersionState, versionInfo and
                    // context, and any change to these replaces it.
                    boolean changed4 = composer.changedState(ignoredVersionState) | composer.changed(dismissible)
                            | composer.changed(context);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed4 || rememberedValue7 == empty) {
                        rememberedValue7 = new DispatchLambda4(dismissible, context, ignoredVersionState, (byte) 2);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    onDismissUpdate = (Function0) rememberedValue7;
                    composer.endReplaceableGroup(false);
                }
                // Receives the current snapshot of the update state, not the state object, so a
                // new value reaches the banner through recomposition.
                MusicUiHelpers.UpdateStatusBanner(versionInfo, value, function0, onDismissUpdate, composer, 6);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(401024646);
                composer.endReplaceableGroup(false);
            }
        } else {
            // Leaves the previously composed content of this group unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
