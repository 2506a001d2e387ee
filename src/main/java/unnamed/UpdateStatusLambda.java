/*
 * Renders an update settings card as a three-argument composable function. With switchIndex 0 it
 * draws a panel whose body is a second instance built from the same fields with switchIndex 1. The
 * body draws a notification toggle bound to notifyFlag, then picks one block from the UiState held
 * in updateStateFlow. When that state is an AvailableVersion, it also picks a sub-block from the
 * LoadState held in downloadStateFlow. Button and toggle handlers are cached in the composer's
 * remembered slots and rebuilt only when their inputs change. The handlers receive the scope,
 * session manager, backend, context and updateStateFlow, while this class itself only reads the
 * three states.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;

public final class UpdateStatusLambda implements Function3 {
    // 0 renders the outer card, any other value renders the card body
    public final byte switchIndex;
    /**
     * The coroutine scope is passed to the toggle action and to the check actions. Together with
     * installer and backendApi, it also serves as a key that decides when those cached actions are
     * rebuilt.
     */
    public final CoroutineScope scope;
    public final AuthSessionManager installer;
    public final BackendApi backendApi;
    public final Context context;
    /**
     * Holds a Boolean that sets the toggle's checked position. This class only reads it and never
     * writes it.
     */
    public final MutableState notifyFlag;
    /**
     * Holds the current UiState that selects the body's block. The object itself is handed to the
     * check, retry, download and dismiss actions, so they can replace the state.
     */
    public final MutableState updateStateFlow;
    /**
     * Holds a LoadState that is consulted only while the update state is an AvailableVersion.
     */
    public final MutableState downloadStateFlow;

    /**
     * Stores every argument unchanged. The three MutableState arguments map in order to
     * notifyFlag, updateStateFlow and downloadStateFlow, and the mode byte comes last, so both
     * render modes share one constructor.
     */
    public UpdateStatusLambda(CoroutineScope coroutineScope, AuthSessionManager authSessionManager, BackendApi backendApi, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, byte switchIndex) {
        this.switchIndex = switchIndex;
        this.scope = coroutineScope;
        this.installer = authSessionManager;
        this.backendApi = backendApi;
        this.context = context;
        this.notifyFlag = mutableState;
        this.updateStateFlow = mutableState2;
        this.downloadStateFlow = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchIndex) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Bit 0 and the bits under mask 17 are passed to shouldExecute. For example, flags
                // 16 give (16 & 17) == 16, so the second argument is false. When shouldExecute
                // reports false, the group is skipped and nothing is emitted on this call.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The body is a fresh instance with switchIndex 1 built from this instance's
                    // fields, so swapping any field here changes what the body sees. Its card is the
                    // settings panel the about page's other sections use (not the titled header SketchCard).
                    ButtonKt.SketchPanel(null, null, null, ComposableLambdas.rememberComposableLambda(-1673255260, new UpdateStatusLambda(this.scope, this.installer, this.backendApi, this.context, this.notifyFlag, this.updateStateFlow, this.downloadStateFlow, (byte) 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // These node setters are fetched once and reused by both blocks below that build a
                // bordered card node by hand, so both cards are updated through the same setters.
                ComposeNodeSetter setModifier = MusicAppHelper.SetModifier;
                ActionDispatcher3 updateKeyHash = MusicAppHelper.UpdateKeyHash;
                ComposeNodeSetter setKeyHash = MusicAppHelper.SetKeyHash;
                ComposeNodeSetter setLocalMap = MusicAppHelper.SetLocalMap;
                ComposeNodeSetter setMeasurePolicy = MusicAppHelper.SetMeasurePolicy;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // The content alignment handed to both card measure policies, so a card's content
                // sits vertically centred.
                Alignment alignment = AlignmentTokens.CenterVertically;
                // This uses the same skip test as mode 0. Returning early here means not even the
                // section title is emitted.
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The section title ("Updates") is followed by a 4-unit spacer before the toggle,
                // and a 12-unit spacer separates the toggle from the status block.
                SketchComponentsKt.drawLabelText("Обновления", null, 0L, composer2, 6, 6);
                ContentSlot contentSlot = ContentSlot.INSTANCE;
                DividerKt.spacer(composer2, ModifierFactory.height(contentSlot, 4.0f));
                boolean booleanValue = ((Boolean) this.notifyFlag.getValue()).booleanValue();
                CoroutineScope coroutineScope = this.scope;
                // A bitwise or is used rather than a short-circuit, so both changed calls always
                // run and each input is compared with its stored slot. The toggle action is
                // rebuilt when either instance differs, or on first composition, when the slot
                // still holds ComposeDefaults.Empty.
                boolean changed = composer2.changed(coroutineScope) | composer2.changed(this.installer);
                Object toggleAction = composer2.rememberedValue();
                Object empty = ComposeDefaults.Empty;
                if (changed || toggleAction == empty) {
                    toggleAction = new ScopeLaunchLambda(coroutineScope, this.installer, (byte) 9);
                    composer2.updateRememberedValue(toggleAction);
                }
                // The toggle gets its title, a subtitle saying important updates arrive regardless
                // of the switch, the current flag value and the cached action. The title string is
                // passed a second time together with a longer explanation text.
                ValidatedTextField.toggleRow("Мелкие обновления", "Уведомлять о необязательных обновлениях. Важные обновления приходят в любом случае — независимо от этого переключателя.", booleanValue, (Function1) toggleAction, false, "Мелкие обновления", "Некоторые обновления необязательны, их можно пропустить. Если переключатель выключен, уведомления о них не будут показываться. Поставить такое обновление всегда можно вручную через кнопку «Проверить обновления».\n\nВажные обновления показываются всем в любом случае.", null, Integer.MAX_VALUE, composer2, 100859910, 144);
                DividerKt.spacer(composer2, ModifierFactory.height(contentSlot, 12.0f));
                final MutableState mutableState = this.updateStateFlow;
                // The update state is read once, so every branch below sees the same UiState even
                // if the state is written while the branches are drawn. The instanceof chain is
                // checked in a fixed order.
                final UiState uiState = (UiState) mutableState.getValue();
                final BackendApi backendApi = this.backendApi;
                Alignment3 alignment3 = ScopeSupervisor.nodeFactory;
                // This state draws a full-width bordered card holding one weighted primary button.
                // That button starts a check through InstallActionLambda variant 1, with the
                // scope, the update state and the backend.
                if (uiState instanceof DefaultFallbackState) {
                    composer2.startReplaceGroup(-555469823);
                    Modifier fillModifier = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
                    BoxMeasurePolicy measurePolicy = BoxKt.measurePolicy(new CardShape(8.0f, true, new BorderStroke((byte) 19)), alignment, composer2, 6);
                    // The composer's long compound key hash is folded to an int by Long.hashCode,
                    // which XORs the high and low 32 bits.
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    ContextSource locals = composer2.currentCompositionLocalMap();
                    Modifier materialized = SharedUiUtils.materializeModifier(composer2, fillModifier);
                    AppScope.Companion.getClass();
                    // A node is created only while the composer is inserting; on later passes the
                    // existing node is reused. Either way, its measure policy, composition locals,
                    // key hash and modifier are then applied in that order.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(alignment3);
                    } else {
                        composer2.useNode();
                    }
                    ItemFilter.updateNode(composer2, measurePolicy, setMeasurePolicy);
                    ItemFilter.updateNode(composer2, locals, setLocalMap);
                    NodeUpdates.updateKeyHash(keyHash, composer2, setKeyHash, composer2, updateKeyHash);
                    ItemFilter.updateNode(composer2, materialized, setModifier);
                    // The check action is keyed only on the scope and the backend. The update
                    // state object is captured when the action is built and is not compared.
                    boolean changed2 = composer2.changed(coroutineScope) | composer2.changed(backendApi);
                    Object checkAction = composer2.rememberedValue();
                    if (changed2 || checkAction == empty) {
                        checkAction = new InstallActionLambda(coroutineScope, mutableState, backendApi, (byte) 1);
                        composer2.updateRememberedValue(checkAction);
                    }
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    BaseListScope.primaryButton((Function0) checkAction, weightModifier, false, null, null, null, ComposableSingletons$SketchUiKt.CheckContent, composer2, 100663296, 252);
                    // end(true) closes the reusable card node before end(false) closes the replace
                    // group, which mirrors the order in which they were opened.
                    composer2.end(true);
                    composer2.end(false);
                } else if (uiState instanceof Defaults2) {
                    composer2.startReplaceGroup(-554867958);
                    // This branch, the up-to-date branch and the error branch read typography and
                    // colours by consuming the two composition locals. The version branch uses the
                    // MusicAppHelper accessors instead.
                    TextStyle textStyle = ((SessionState) composer2.consume(ThemeColors.LocalColors)).bodyMedium;
                    long j = ((ColorScheme) composer2.consume(ColorSchemeLocal.LocalColorScheme)).onSurfaceVariant;
                    TextComposable.text("Проверяю...", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 6, 0, 131066);
                    composer2.end(false);
                } else if (uiState instanceof EmptyStateObject) {
                    composer2.startReplaceGroup(-554671015);
                    TextStyle textStyle2 = ((SessionState) composer2.consume(ThemeColors.LocalColors)).bodyMedium;
                    long j2 = ((ColorScheme) composer2.consume(ColorSchemeLocal.LocalColorScheme)).primary;
                    TextComposable.text("У вас последняя версия", null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 6, 0, 131066);
                    // The check-again button reuses the same scope and backend keys, but calls
                    // InstallActionLambda variant 2 and spans the full width as a secondary
                    // button.
                    boolean changed3 = composer2.changed(coroutineScope) | composer2.changed(backendApi);
                    Object checkAgainAction = composer2.rememberedValue();
                    if (changed3 || checkAgainAction == empty) {
                        checkAgainAction = new InstallActionLambda(coroutineScope, mutableState, backendApi, (byte) 2);
                        composer2.updateRememberedValue(checkAgainAction);
                    }
                    Modifier fillModifier2 = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
                    BaseListScope.secondaryButton((Function0) checkAgainAction, fillModifier2, false, null, null, null, null, ComposableSingletons$SketchUiKt.CheckAgainContent, composer2, 12582960, 124);
                    composer2.end(false);
                } else if (uiState instanceof AvailableVersion) {
                    composer2.startReplaceGroup(-554088835);
                    final AvailableVersion availableVersion = (AvailableVersion) uiState;
                    // The offered version string is used both in the heading and, below, to decide
                    // whether a Succeeded install result belongs to this version.
                    final String str = availableVersion.version;
                    String versionText = StringHelpers.concat("Доступна версия ", str);
                    TextStyle versionStyle = MusicAppHelper.typography(composer2).bodyMedium;
                    Alignment2 fontWeight = Alignment2.Medium;
                    long versionColor = MusicAppHelper.colors(composer2).primary;
                    TextComposable.text(versionText, null, versionColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, versionStyle, composer2, 1572864, 0, 131002);
                    LoadState loadState = (LoadState) this.downloadStateFlow.getValue();
                    // getClass() throws a NullPointerException if the download state holds null,
                    // before any instanceof check runs.
                    loadState.getClass();
                    Idle idleState = Idle.INSTANCE;
                    // an install result for another version counts as nothing started yet
                    if ((loadState instanceof Succeeded) && !((Succeeded) loadState).version.equals(str)) {
                        loadState = idleState;
                    }
                    final LoadState loadState2 = loadState;
                    // Exactly one sub-branch runs on each pass, each inside its own replace group
                    // nested in the version group, and the version group is closed after the
                    // chain. For example, a Succeeded result for "1.2" while "1.3" is offered was
                    // turned into Idle above, so it falls through to the download buttons.
                    if (loadState2 instanceof DownloadingState) {
                        composer2.startReplaceGroup(-553666119);
                        DownloadingState taskRequest = (DownloadingState) loadState2;
                        // The download percentage is placed between a label and a percent sign.
                        // For example, percent 42 yields "Скачивание… 42%".
                        String progressText = ResetSearchDialogLambda.join("Скачивание… ", taskRequest.percent, "%");
                        TextStyle progressStyle = MusicAppHelper.typography(composer2).bodyMedium;
                        long progressColor = MusicAppHelper.colors(composer2).onSurfaceVariant;
                        TextComposable.text(progressText, null, progressColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, progressStyle, composer2, 0, 0, 131066);
                        Modifier fillModifier3 = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
                        // The progress provider is rebuilt whenever the load state changes, so the
                        // bar always reads the current DownloadingState rather than the first one.
                        boolean changed4 = composer2.changed(loadState2);
                        Object progressProvider = composer2.rememberedValue();
                        if (changed4 || progressProvider == empty) {
                            progressProvider = new ShaderProvider(taskRequest, (byte) 19);
                            composer2.updateRememberedValue(progressProvider);
                        }
                        Function0 function0 = (Function0) progressProvider;
                        // The draw mapper has no keys, so one instance is created on first
                        // composition and then reused on every later pass.
                        Object drawMapper = composer2.rememberedValue();
                        if (drawMapper == empty) {
                            drawMapper = new MultiFunctionMapper((byte) 18);
                            composer2.updateRememberedValue(drawMapper);
                        }
                        DrawUtils.progressBar(function0, fillModifier3, 0L, 0L, 0, 0.0f, (Function1) drawMapper, composer2, 1769520, 28);
                        composer2.end(false);
                    } else if (loadState2 instanceof UpdateCompletedEvent) {
                        composer2.startReplaceGroup(-552965488);
                        TextStyle completedStyle = MusicAppHelper.typography(composer2).bodyMedium;
                        long completedColor = MusicAppHelper.colors(composer2).onSurfaceVariant;
                        TextComposable.text("Загрузка завершена, запуск установки…", null, completedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, completedStyle, composer2, 6, 0, 131066);
                        composer2.end(false);
                    } else if (loadState2 instanceof InstallStartedEvent) {
                        composer2.startReplaceGroup(-552749077);
                        TextStyle installingStyle = MusicAppHelper.typography(composer2).bodyMedium;
                        long installingColor = MusicAppHelper.colors(composer2).onSurfaceVariant;
                        TextComposable.text("Установка…", null, installingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, installingStyle, composer2, 6, 0, 131066);
                        composer2.end(false);
                    } else if (loadState2 instanceof InstallLaunchedEvent) {
                        composer2.startReplaceGroup(-552547825);
                        TextStyle confirmStyle = MusicAppHelper.typography(composer2).bodyMedium;
                        long confirmColor = MusicAppHelper.colors(composer2).onSurfaceVariant;
                        TextComposable.text("Подтвердите установку в системном окне", null, confirmColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, confirmStyle, composer2, 6, 0, 131066);
                        composer2.end(false);
                    } else if (loadState2 instanceof InstallPermissionNeededEvent) {
                        composer2.startReplaceGroup(-552321246);
                        TextStyle permissionStyle = MusicAppHelper.typography(composer2).bodyMedium;
                        long permissionColor = MusicAppHelper.colors(composer2).onSurfaceVariant;
                        TextComposable.text("Разрешите установку из этого источника в настройках", null, permissionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, permissionStyle, composer2, 6, 0, 131066);
                        composer2.end(false);
                    } else if (loadState2 instanceof Succeeded) {
                        composer2.startReplaceGroup(-552092280);
                        TextStyle installedStyle = MusicAppHelper.typography(composer2).bodyMedium;
                        long installedColor = MusicAppHelper.colors(composer2).primary;
                        TextComposable.text("Обновление установлено", null, installedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, installedStyle, composer2, 6, 0, 131066);
                        composer2.end(false);
                    } else if (loadState2 instanceof UpdateFailedEvent) {
                        composer2.startReplaceGroup(-551856866);
                        // The failure message is appended after the error prefix and drawn in
                        // bodySmall with the error colour. Below it, a full-width primary button
                        // retries the download.
                        String errorText = "Ошибка: ".concat(((UpdateFailedEvent) loadState2).message);
                        TextStyle errorStyle = MusicAppHelper.typography(composer2).bodySmall;
                        long errorColor = MusicAppHelper.colors(composer2).error;
                        TextComposable.text(errorText, null, errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer2, 0, 0, 131066);
                        final Context context = this.context;
                        // The retry action is keyed on the context and the UiState object. Because
                        // availableVersion is that same object cast, a new offered version also
                        // rebuilds the action. It calls RetryLambda variant 0.
                        boolean changed5 = composer2.changed(context) | composer2.changed(uiState);
                        Object retryAction = composer2.rememberedValue();
                        if (changed5 || retryAction == empty) {
                            retryAction = new RetryLambda(context, availableVersion, mutableState, (byte) 0);
                            composer2.updateRememberedValue(retryAction);
                        }
                        Modifier fillModifier4 = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
                        BaseListScope.primaryButton((Function0) retryAction, fillModifier4, false, null, null, null, ComposableSingletons$SketchUiKt.RetryDownloadContent, composer2, 100663344, 252);
                        composer2.end(false);
                    } else {
                        final Context context2 = this.context;
                        // Any LoadState other than Idle that no branch above matched opens and
                        // closes an empty group, calls WhenBranches.noMatch and returns null from
                        // invoke instead of Unit.
                        if (!loadState2.equals(idleState)) {
                            composer2.startReplaceGroup(-1680428170);
                            composer2.end(false);
                            WhenBranches.noMatch();
                            return null;
                        }
                        // Idle draws the same bordered card as the first UiState block. The card
                        // holds a primary download button (RetryLambda variant 1) and a secondary
                        // dismiss button, each with weight 1.0.
                        composer2.startReplaceGroup(-550199234);
                        Modifier fillModifier5 = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
                        BoxMeasurePolicy measurePolicy2 = BoxKt.measurePolicy(new CardShape(8.0f, true, new BorderStroke((byte) 19)), alignment, composer2, 6);
                        int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
                        ContextSource locals2 = composer2.currentCompositionLocalMap();
                        Modifier materialized2 = SharedUiUtils.materializeModifier(composer2, fillModifier5);
                        AppScope.Companion.getClass();
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(alignment3);
                        } else {
                            composer2.useNode();
                        }
                        ItemFilter.updateNode(composer2, measurePolicy2, setMeasurePolicy);
                        ItemFilter.updateNode(composer2, locals2, setLocalMap);
                        NodeUpdates.updateKeyHash(keyHash2, composer2, setKeyHash, composer2, updateKeyHash);
                        ItemFilter.updateNode(composer2, materialized2, setModifier);
                        // The download action is rebuilt when the context or the update state
                        // object changes, matching the retry button's keys.
                        boolean changed6 = composer2.changed(context2) | composer2.changed(uiState);
                        Object downloadAction = composer2.rememberedValue();
                        if (changed6 || downloadAction == empty) {
                            downloadAction = new RetryLambda(context2, availableVersion, mutableState, (byte) 1);
                            composer2.updateRememberedValue(downloadAction);
                        }
                        // With the constant weight 1.0 this check passes, and the clamp to
                        // Float.MAX_VALUE leaves the weight at 1.0.
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier weightModifier2 = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        BaseListScope.primaryButton((Function0) downloadAction, weightModifier2, false, null, null, null, ComposableSingletons$SketchUiKt.DownloadContent, composer2, 100663296, 252);
                        // The dismiss action has no keys. It is built from the update state only
                        // on first composition and reused afterwards. It calls ClickLambda variant
                        // 1.
                        Object dismissAction = composer2.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new ClickLambda(mutableState, (byte) 1);
                            composer2.updateRememberedValue(dismissAction);
                        }
                        Function0 function02 = (Function0) dismissAction;
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier weightModifier3 = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        BaseListScope.secondaryButton(function02, weightModifier3, false, null, null, null, null, ComposableSingletons$SketchUiKt.DismissContent, composer2, 12582918, 124);
                        // As in the first card, the node is closed before its replace group.
                        composer2.end(true);
                        composer2.end(false);
                    }
                    // Closes the version group opened at the top of this branch, after whichever
                    // sub-branch ran.
                    composer2.end(false);
                } else if (uiState instanceof ErrorState2) {
                    // A failed check shows its message with the error prefix in bodySmall and the
                    // error colour. Below it, a full-width secondary button reruns the check
                    // through InstallActionLambda variant 3, keyed on the scope and the backend.
                    composer2.startReplaceGroup(-548461064);
                    String errorText2 = "Ошибка: ".concat(((ErrorState2) uiState).message);
                    TextStyle textStyle3 = ((SessionState) composer2.consume(ThemeColors.LocalColors)).bodySmall;
                    long j3 = ((ColorScheme) composer2.consume(ColorSchemeLocal.LocalColorScheme)).error;
                    TextComposable.text(errorText2, null, j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer2, 0, 0, 131066);
                    boolean changed7 = composer2.changed(coroutineScope) | composer2.changed(backendApi);
                    Object retryCheckAction = composer2.rememberedValue();
                    if (changed7 || retryCheckAction == empty) {
                        retryCheckAction = new InstallActionLambda(coroutineScope, mutableState, backendApi, (byte) 3);
                        composer2.updateRememberedValue(retryCheckAction);
                    }
                    Modifier fillModifier6 = ModifierFactory.fillMaxWidth(contentSlot, 1.0f);
                    BaseListScope.secondaryButton((Function0) retryCheckAction, fillModifier6, false, null, null, null, null, ComposableSingletons$SketchUiKt.RetryCheckContent, composer2, 12582960, 124);
                    composer2.end(false);
                } else {
                    // An unmatched UiState type emits an empty group, calls WhenBranches.noMatch
                    // and returns null.
                    composer2.startReplaceGroup(-1680482127);
                    composer2.end(false);
                    WhenBranches.noMatch();
                    return null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
