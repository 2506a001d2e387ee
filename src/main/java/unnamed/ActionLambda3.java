/*
 * Stores a one-byte kind tag and three untyped captured objects, and on invoke runs the body that
 * the tag selects. Most bodies take p1 as a Composer and p2 as an Integer mask of change bits.
 * They either forward the captured objects to another composable or build a layout node inline.
 * Cases 3, 11 and 15 instead take p1 as a value or a float and act on non-UI state: they launch
 * coroutines or dispatch a fling velocity. Every branch returns Unit.INSTANCE, and any kind
 * outside 0 to 28 falls through to the default branch.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import music.aoi.shared.api.FamilyMemberDto;
import music.aoi.shared.api.FamilyMembershipDto;
import music.aoi.shared.api.HomeCardDto;
import music.aoi.shared.api.ImportJobDto;
import music.aoi.shared.api.NotificationItemDto;

/**
 * Shared two-argument body for several composables and callbacks; {@link #kind} selects which one runs.
 */
public final class ActionLambda3 implements Function2 {
    /**
     * Selects the branch in invoke. Constructors that take no kind argument fix it themselves, to
     * 9, 2 or 27.
     */
    public final byte kind;
    /**
     * The meaning and runtime type of first, second and third depend on kind. Each branch casts
     * them itself, so a mismatched object only fails with a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Takes the objects in the order first, third, second, and stores each under the field of the
     * same name; the trailing boolean is not read.
     */
    public ActionLambda3(byte kind, Object first, Object third, Object second, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * The third parameter is typed kotlin.Function but is stored in the second field, and the
     * second parameter goes into third. Callers must pass arguments in this order for the casts in
     * invoke to line up.
     */
    public ActionLambda3(Object first, Object third, kotlin.Function second, int marker, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Unlike the constructor above, the parameter order here matches the field names: second goes
     * to second and third to third.
     */
    public ActionLambda3(Object first, Object second, Object third, int marker, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same field mapping as the int-marker constructor, without the extra int.
     */
    public ActionLambda3(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a kind-9 instance. In invoke, third is passed to the expanding panel, first becomes
     * the action of the link button, and second supplies the colors.
     */
    public ActionLambda3(Function0 third, Function0 first, ColorScheme second) {
        this.kind = (byte) 9;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind-2 instance. invoke passes second, first and third to SelectorPanel as its
     * first, second and third arguments.
     */
    public ActionLambda3(Function1 second, Modifier2 first, Function1 third, int marker) {
        this.kind = (byte) 2;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Builds a kind-27 instance. invoke passes the three functions to ConfirmDialog in the order
     * third, first, second.
     */
    public ActionLambda3(int marker, Function0 third, Function0 first, Function0 second) {
        this.kind = (byte) 27;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The argument order differs from the field order: second is passed before third.
                ChannelFactory.ObserveLifecycle((LifecycleOwner) this.first, (Function1) this.second, (Function0) this.third, (Composer) p1, Bits.updateChangedFlags(1));
                return unit;
            case 1: {
                Modifier2 modifier22 = (Modifier2) this.first;
                MutableState mutableState = (MutableState) this.second;
                ComposableLambda2 composableLambda2 = (ComposableLambda2) this.third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The second argument is false only when the low two bits of the mask equal 2. For
                // example, changed = 2 gives false and changed = 3 gives true. When shouldExecute
                // returns false, the else branch skips the whole group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The Callback4 wrapper is created on the first composition, when the slot
                    // still holds EmptyMarker.VALUE. Later recompositions reuse the stored
                    // instance, so the layer modifier gets the same function object each time.
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker.VALUE) {
                        remembered = new Callback4(mutableState, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier2 layeredModifier = CommonUtils.withLayerModifier(modifier22, (Function1) remembered);
                    // A top-start box policy. The true flag is passed straight to boxPolicy.
                    BoxAlignment boxAlignment = BoxLayouts.boxPolicy(AlignmentTokens.TOP_START, true);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ContextSource locals = composer.currentLocals();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, layeredModifier);
                    AppScope.DEFAULT.getClass();
                    // The node must be started and then either created (first insertion) or reused
                    // before any of the update calls below. Those calls write into the current
                    // node, so changing this order would make them target the wrong node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ScopeSupervisor.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, the composition locals, the key hash and the
                    // resolved modifier to the node, with a refresh between the hash and the
                    // modifier. The same sequence recurs in every branch that builds a layout
                    // inline.
                    ItemFilter.update(composer, boxAlignment, MusicAppHelper.SET_MEASURE_POLICY);
                    ItemFilter.update(composer, locals, MusicAppHelper.SET_LOCALS);
                    ItemFilter.update(composer, Integer.valueOf(hashCode), MusicAppHelper.SET_KEY_HASH);
                    ItemFilter.refresh(composer, MusicAppHelper.REFRESH_HASH);
                    ItemFilter.update(composer, resolvedModifier, MusicAppHelper.SET_MODIFIER);
                    // Emits the captured content inside the box. The true argument is passed
                    // through as given.
                    ContentUtils.renderContent(0, composableLambda2, composer, true);
                } else {
                    // Taken when shouldExecute reports no change. It keeps the slot table in step
                    // without re-emitting children.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Modifier2 modifier3 = (Modifier2) this.first;
                // Forwards the captured pair with a changed value derived from 7. Other forwarding
                // branches use different constants.
                MemoryWatchdogUtil.SelectorPanel((Function1) this.second, modifier3, (Function1) this.third, (Composer) p1, Bits.updateChangedFlags(7));
                return unit;
            }
            case 3: {
                ViewRef viewRef = (ViewRef) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                SpringState springState = (SpringState) this.third;
                RequestConfig requestConfig = (RequestConfig) p1;
                // p1 is a RequestConfig and p2 a boxed Float. Unboxing p2 throws if it is null.
                float progress = ((Float) p2).floatValue();
                requestConfig.getClass();
                // resolve runs before from and to are read, so those fields hold resolved values
                // when they are passed on.
                requestConfig.resolve();
                long from = requestConfig.from;
                long to = requestConfig.to;
                ((RangeReceiver) viewRef.target).onRange(from, to);
                // After the range is reported to the target, a FloatStateCollector coroutine
                // starts in the captured scope. It carries the spring state and the progress
                // value; the other launch arguments pass through unchanged.
                CoroutineLauncher.launch(coroutineScope, null, null, new FloatStateCollector(springState, progress, null, (byte) 0), 3);
                return unit;
            }
            case 4: {
                final SortOrder sortOrder = (SortOrder) this.first;
                final Function1 function1 = (Function1) this.second;
                // This branch and the two dialog branches near the end use UiComposer instead of
                // Composer for p1.
                AlbumPlaylistKt.SortMenu(sortOrder, function1, (Function0) this.third, (UiComposer) p1, Bits.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                final AutofillView autofillView = (AutofillView) this.first;
                final UrlOpener urlOpener = (UrlOpener) this.second;
                final ComposableLambda2 composableLambda22 = (ComposableLambda2) this.third;
                // Wraps the captured content in ThemedContent together with the autofill view and
                // URL opener from first and second.
                ThemeDefaults.ThemedContent(autofillView, urlOpener, composableLambda22, (Composer) p1, Bits.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                final Modifier2 modifier222 = (Modifier2) this.first;
                final ActionRequest actionRequest = (ActionRequest) this.second;
                final ComposableLambda2 composableLambda23 = (ComposableLambda2) this.third;
                // Passes fields in declaration order with a changed value derived from 385.
                EnumNames.RequestCard(modifier222, actionRequest, composableLambda23, (Composer) p1, Bits.updateChangedFlags(385));
                return unit;
            }
            case 7: {
                FriendRequestDto friendRequestDto = (FriendRequestDto) this.first;
                // The two functions are passed third-then-second, which is the reverse of the
                // field order.
                CommonUtils.HazeEffectContainer(friendRequestDto, (Function0) this.third, (Function0) this.second, (Composer) p1, Bits.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                final FriendDto friendDto = (FriendDto) this.first;
                final Function0 function0 = (Function0) this.third;
                final Function1 function12 = (Function1) this.second;
                // third, the Function0, is passed before second, the Function1.
                MemoryWatchdogUtil.FriendRow(friendDto, function0, function12, (Composer) p1, Bits.updateChangedFlags(49));
                return unit;
            }
            case 9: {
                final Function0 function02 = (Function0) this.third;
                Function0 listenAction = (Function0) this.first;
                ColorScheme colorScheme = (ColorScheme) this.second;
                Composer composer2 = (Composer) p1;
                int changed = (Integer) p2;
                // Builds a row that contains a weighted column of two texts, followed by an
                // expanding panel and a link button. Every node started here is closed before the
                // branch returns.
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Fills the width, then pads it by 18 on one axis and 16 on the other.
                    Modifier2 paddedModifier = EnumNames.paddingXY(ModifierFactory.fillWidth(ContentSlot.INSTANCE, 1.0f), 18.0f, 16.0f);
                    // The spacing shape of 12 separates the row's children, which are centered
                    // vertically.
                    BoxMeasurePolicy rowPolicy = BoxKt.rowPolicy(new CardShape(12.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.CENTER_VERTICALLY, composer2, 54);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    ContextSource locals = composer2.currentLocals();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer2, paddedModifier);
                    AppScope.DEFAULT.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(ScopeSupervisor.FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    ItemFilter.update(composer2, rowPolicy, MusicAppHelper.SET_MEASURE_POLICY);
                    ItemFilter.update(composer2, locals, MusicAppHelper.SET_LOCALS);
                    ItemFilter.update(composer2, Integer.valueOf(hashCode), MusicAppHelper.SET_KEY_HASH);
                    ItemFilter.refresh(composer2, MusicAppHelper.REFRESH_HASH);
                    ItemFilter.update(composer2, resolvedModifier, MusicAppHelper.SET_MODIFIER);
                    // The weight of 1 makes the text column take the space that the panel and
                    // button leave free in the row.
                    Modifier2 weight = new WeightModifier(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = BoxPolicyFactory.columnPolicy(new CardShape(4.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.START, composer2, 6);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    ContextSource locals2 = composer2.currentLocals();
                    Modifier2 resolvedModifier2 = SharedUiUtils.resolveModifier(composer2, weight);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(ScopeSupervisor.FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    ItemFilter.update(composer2, columnPolicy, MusicAppHelper.SET_MEASURE_POLICY);
                    ItemFilter.update(composer2, locals2, MusicAppHelper.SET_LOCALS);
                    // Writes the column's key hash and refreshes it in one helper. Its arguments
                    // match the separate update and refresh calls used for the outer row.
                    HashUpdater.applyKeyHash(hashCode2, composer2, MusicAppHelper.SET_KEY_HASH, composer2, MusicAppHelper.REFRESH_HASH);
                    ItemFilter.update(composer2, resolvedModifier2, MusicAppHelper.SET_MODIFIER);
                    Alignment2 alignment2 = Alignment2.BOLD;
                    AppLogTag appLogTag = ThemeColors.LocalColors;
                    // The headline text uses textPrimary, bold weight and the headline style read
                    // from the typography local.
                    TextComposable.Text("\u041c\u043e\u0439 \u043f\u043e\u0442\u043e\u043a", null, colorScheme.textPrimary, 0L, alignment2, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer2.consume(appLogTag)).headline, composer2, 1572870, 0, 131002);
                    // The second line uses textSecondary and the titleMedium style from the same
                    // local.
                    TextComposable.Text("\u041f\u0435\u0440\u0441\u043e\u043d\u0430\u043b\u044c\u043d\u044b\u0439 \u043c\u0438\u043a\u0441 \u043f\u043e \u0432\u043a\u0443\u0441\u0443", null, colorScheme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer2.consume(appLogTag)).titleMedium, composer2, 6, 0, 131066);
                    // Closes the inner column only. The row is closed by the final end(true) of
                    // this branch.
                    composer2.end(true);
                    // The panel opens with the third captured function. Its content is a
                    // composable lambda keyed by a fixed id that renders SchemeContent for the
                    // captured color scheme.
                    SharedUiUtils.drawExpandingPanel(function02, null, false, null, null, LyricsUiHelpers.composableLambda(1880383677, new SchemeContent(colorScheme, (byte) 3), composer2), composer2, 1572864, 62);
                    // The listen action from first is what runs when the button is pressed.
                    MusicUiHelpers.LinkButton("\u0421\u043b\u0443\u0448\u0430\u0442\u044c \u041c\u043e\u0439 \u043f\u043e\u0442\u043e\u043a", false, listenAction, composer2, 6, 2);
                    // Closes the outer row that was opened at the start of this branch.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                final HomeCardDto homeCardDto = (HomeCardDto) this.first;
                final Function0 function03 = (Function0) this.third;
                final Modifier2 modifier5 = (Modifier2) this.second;
                // The modifier from second is passed before the function from third.
                MusicUiHelpers.GenreCard(homeCardDto, modifier5, function03, (Composer) p1, Bits.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                ValueOwner valueOwner = (ValueOwner) this.second;
                BoxScope boxScope = (BoxScope) this.third;
                float target = ((Float) p1).floatValue();
                // p1 is a boxed Float target, and p2 is not read. A ValueSyncCoroutine is launched
                // in the captured scope with the target, the value owner and the box scope.
                CoroutineLauncher.launch(coroutineScope2, null, null, new ValueSyncCoroutine(target, valueOwner, boxScope, null), 3);
                return unit;
            }
            case 12:
                // Forwards the item and its two functions, third before second.
                SharedUiUtils.NotificationRow((NotificationItemDto) this.first, (Function0) this.third, (Function0) this.second, (Composer) p1, Bits.updateChangedFlags(1));
                return unit;
            case 13: {
                ImportProgressInfo importProgress = (ImportProgressInfo) this.first;
                final ImportJobDto importJobDto = (ImportJobDto) this.second;
                final Function0 function04 = (Function0) this.third;
                Composer composer3 = (Composer) p1;
                int changed = (Integer) p2;
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Lays out a padded column with a header row, a counter, a progress bar and a
                    // warning line, all inside one node.
                    Modifier2 modifier6 = EnumNames.paddingXY(ModifierFactory.fillWidth(ContentSlot.INSTANCE, 1.0f), 12.0f, 10.0f);
                    ColumnMeasurePolicy columnPolicy = BoxPolicyFactory.columnPolicy(new CardShape(8.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.START, composer3, 6);
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    ContextSource locals = composer3.currentLocals();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer3, modifier6);
                    AppScope.DEFAULT.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(ScopeSupervisor.FACTORY);
                    } else {
                        composer3.useNode();
                    }
                    ItemFilter.update(composer3, columnPolicy, MusicAppHelper.SET_MEASURE_POLICY);
                    ItemFilter.update(composer3, locals, MusicAppHelper.SET_LOCALS);
                    ItemFilter.update(composer3, Integer.valueOf(hashCode), MusicAppHelper.SET_KEY_HASH);
                    ItemFilter.refresh(composer3, MusicAppHelper.REFRESH_HASH);
                    ItemFilter.update(composer3, resolvedModifier, MusicAppHelper.SET_MODIFIER);
                    Modifier2 fullWidth = ModifierFactory.fillWidth(ContentSlot.INSTANCE, 1.0f);
                    // Space-between spacing pushes the provider title to the start and the hide
                    // text to the end of the row.
                    final BoxMeasurePolicy rowPolicy = BoxKt.rowPolicy(BoxScope3.SPACE_BETWEEN, AlignmentTokens.CENTER_VERTICALLY, composer3, 54);
                    int hashCode2 = Long.hashCode(composer3.compoundKeyHash);
                    ContextSource locals2 = composer3.currentLocals();
                    Modifier2 resolvedModifier2 = SharedUiUtils.resolveModifier(composer3, fullWidth);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(ScopeSupervisor.FACTORY);
                    } else {
                        composer3.useNode();
                    }
                    ItemFilter.update(composer3, rowPolicy, MusicAppHelper.SET_MEASURE_POLICY);
                    ItemFilter.update(composer3, locals2, MusicAppHelper.SET_LOCALS);
                    HashUpdater.applyKeyHash(hashCode2, composer3, MusicAppHelper.SET_KEY_HASH, composer3, MusicAppHelper.REFRESH_HASH);
                    ItemFilter.update(composer3, resolvedModifier2, MusicAppHelper.SET_MODIFIER);
                    // Known providers use their label; otherwise the raw id is shown with its first letter capitalized.
                    String providerName = importJobDto.getSourceProvider();
                    MusicProvider musicProvider = MusicHelpers.parseProvider(providerName);
                    if (musicProvider != null) {
                        providerName = musicProvider.label;
                    } else if (providerName.length() > 0) {
                        char initial = providerName.charAt(0);
                        // Only a lowercase first letter is changed. For example, an unrecognised
                        // id "abc" becomes "Abc", while "Xyz" stays "Xyz".
                        providerName = (Character.isLowerCase(initial) ? AoiMiscUtils.capitalizeChar(initial) : String.valueOf(initial)) + providerName.substring(1);
                    }
                    TextStyle headerStyle = MusicAppHelper.typography(composer3).titleSmall;
                    // Shows "Импорт: " followed by the resolved provider name, in bold and in the
                    // primary text color.
                    TextComposable.Text("Импорт: ".concat(providerName), null, MusicAppHelper.colors(composer3).textPrimary, 0L, Alignment2.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer3, 1572864, 0, 131002);
                    TextStyle hideStyle = MusicAppHelper.typography(composer3).labelLarge;
                    long hideColor = MusicAppHelper.colors(composer3).accent;
                    // Tapping this accent-colored text calls the third captured function.
                    TextComposable.Text("\u0421\u043a\u0440\u044b\u0442\u044c", AnimationFactory.clickable(ContentSlot.INSTANCE, false, null, null, function04, 15), hideColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hideStyle, composer3, 6, 0, 131064);
                    // Closes the header row before the counter, bar and warning are added to the
                    // outer column.
                    composer3.end(true);
                    // Formats the counter as processed/total; for example, 3 processed out of 10
                    // gives "3/10".
                    String counter = importProgress.processed + "/" + importProgress.total;
                    TextStyle counterStyle = MusicAppHelper.typography(composer3).bodyMedium;
                    TextComposable.Text(counter, null, MusicAppHelper.colors(composer3).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, counterStyle, composer3, 0, 0, 131066);
                    Modifier2 barModifier = ModifierFactory.fillWidth(ContentSlot.INSTANCE, 1.0f);
                    long barColor = MusicAppHelper.colors(composer3).accent;
                    composer3.startReplaceGroup(-1595298440);
                    ArrowPalette palette = ArrowStates.current(composer3);
                    // The track color follows the background. If its luminance is above 0.5, the
                    // track uses the dark palette color at 0.06 alpha; otherwise it uses the light
                    // color at 0.15 alpha.
                    long trackColor = ColorMath.luminance(MusicAppHelper.colors(composer3).background) > 0.5f ? HashSeed.copyAlpha(0.06f, palette.dark) : HashSeed.copyAlpha(0.15f, palette.light);
                    composer3.end(false);
                    // The progress provider is rebuilt whenever the composer reports
                    // importProgress as changed. The bar then reads values from the new object
                    // rather than from a stale one.
                    boolean progressChanged = composer3.changed(importProgress);
                    Object remembered = composer3.rememberedValue();
                    if (progressChanged || remembered == EmptyMarker.VALUE) {
                        remembered = new ShaderProvider(importProgress, (byte) 1);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function0 progressProvider = (Function0) remembered;
                    Object remembered2 = composer3.rememberedValue();
                    // This callback has no inputs, so it is created once and reused across
                    // recompositions.
                    if (remembered2 == EmptyMarker.VALUE) {
                        remembered2 = new ActionDispatcher5((byte) 7);
                        composer3.updateRememberedValue(remembered2);
                    }
                    // Draws the progress bar from the remembered provider, with the accent color
                    // for the bar and the computed track color.
                    DrawUtils.ProgressBar(progressProvider, barModifier, barColor, trackColor, 0, 0.0f, (Function1) remembered2, composer3, 1769520, 16);
                    TextStyle warningStyle = MusicAppHelper.typography(composer3).labelSmall;
                    long warningColor = HashSeed.copyAlpha(0.78f, MusicAppHelper.colors(composer3).caution);
                    // A full-width warning line in the caution color at 0.78 alpha; it says that
                    // minimizing the app cancels the import.
                    TextComposable.Text("Не сворачивайте приложение — импорт будет отменён.", ModifierFactory.fillWidth(ContentSlot.INSTANCE, 1.0f), warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, warningStyle, composer3, 54, 0, 131064);
                    // Closes the outer column, the last node this branch opened.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final String title = (String) this.first;
                final Function0 function06 = (Function0) this.third;
                final String subtitle = (String) this.second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier2 paddedModifier = EnumNames.paddingXY(ModifierFactory.fillWidth(ContentSlot.INSTANCE, 1.0f), 4.0f, 8.0f);
                    // A centered column with spacing 2 holds the title and subtitle.
                    ColumnMeasurePolicy columnPolicy = BoxPolicyFactory.columnPolicy(new CardShape(2.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.CENTER_HORIZONTALLY, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ContextSource locals = composer.currentLocals();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, paddedModifier);
                    AppScope.DEFAULT.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ScopeSupervisor.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ItemFilter.update(composer, columnPolicy, MusicAppHelper.SET_MEASURE_POLICY);
                    ItemFilter.update(composer, locals, MusicAppHelper.SET_LOCALS);
                    ItemFilter.update(composer, Integer.valueOf(hashCode), MusicAppHelper.SET_KEY_HASH);
                    ItemFilter.refresh(composer, MusicAppHelper.REFRESH_HASH);
                    ItemFilter.update(composer, resolvedModifier, MusicAppHelper.SET_MODIFIER);
                    AppLogTag typographyLocal = ThemeColors.LocalColors;
                    TextStyle titleStyle = ((SessionState) composer.consume(typographyLocal)).titleSmall;
                    AppLogTag colorsLocal = ColorSchemeLocal.LocalScheme;
                    // The title is bold and uses textPrimary with the titleSmall style.
                    TextComposable.Text(title, null, ((ColorScheme) composer.consume(colorsLocal)).textPrimary, 0L, Alignment2.BOLD, null, 0L, new TextAlignValue(3), 0L, 0, false, 1, 0, null, titleStyle, composer, 1572864, 24576, 113594);
                    // Copies labelSmall with its font size replaced by 10 sp. The trailing mask
                    // tells copy which of the other arguments to keep from the original style.
                    TextStyle subtitleStyle = TextStyle.copy(((SessionState) composer.consume(typographyLocal)).labelSmall, 0L, TextUnits.sp(10), null, null, null, 0L, 0L, null, null, 0, 16777213);
                    long subtitleColor = ((ColorScheme) composer.consume(colorsLocal)).textSecondary;
                    // When function06 is present, the subtitle is clipped to a rounded shape of 16
                    // and tapping it calls function06; otherwise it gets the bare modifier.
                    TextComposable.Text(subtitle, function06 != null ? AnimationFactory.clickable(ShapeModifiers.clip(ContentSlot.INSTANCE, Dp2.rounded(16.0f), 46), false, null, null, function06, 15) : ContentSlot.INSTANCE, subtitleColor, 0L, null, null, 0L, new TextAlignValue(3), 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 28032, 101368);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                FloatHolder floatHolder = (FloatHolder) this.first;
                NestedFlingController nestedFlingController = (NestedFlingController) this.second;
                ScanKey scanKey = (ScanKey) this.third;
                float target = ((Float) p1).floatValue();
                // The gap between the target and the current holder value is reversed and packed
                // into a velocity before it is dispatched.
                long velocity = nestedFlingController.packAxisVelocity(nestedFlingController.reverseFloat(target - floatHolder.value));
                NestedFlingController nestedFlingController2 = scanKey.controller;
                // The amount the controller reports as handled is unpacked and reversed back, then
                // added to the holder. Repeated calls therefore move the value by what was
                // actually consumed, not necessarily by the full gap.
                floatHolder.value += nestedFlingController.reverseFloat(nestedFlingController.unpackAxisVelocity(nestedFlingController2.dispatch(nestedFlingController2.getSource(), velocity, 1)));
                return unit;
            }
            case 16: {
                ScrollController scrollController = (ScrollController) this.first;
                SearchFilter searchType2 = (SearchFilter) this.third;
                final Function1 function13 = (Function1) this.second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Fills the width, scrolls horizontally under the captured ScrollController,
                    // and is padded by 3 on all sides.
                    Modifier2 scrolledModifier = EnumNames.padding(ScrollModifiers.horizontalScroll(ModifierFactory.fillWidth(ContentSlot.INSTANCE, 1.0f), scrollController, false), 3.0f);
                    BoxMeasurePolicy rowPolicy = BoxKt.rowPolicy(new CardShape(2.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.TOP, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ContextSource locals = composer.currentLocals();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, scrolledModifier);
                    AppScope.DEFAULT.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ScopeSupervisor.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ItemFilter.update(composer, rowPolicy, MusicAppHelper.SET_MEASURE_POLICY);
                    ItemFilter.update(composer, locals, MusicAppHelper.SET_LOCALS);
                    ItemFilter.update(composer, Integer.valueOf(hashCode), MusicAppHelper.SET_KEY_HASH);
                    ItemFilter.refresh(composer, MusicAppHelper.REFRESH_HASH);
                    ItemFilter.update(composer, resolvedModifier, MusicAppHelper.SET_MODIFIER);
                    composer.startReplaceGroup(-547357571);
                    // Emits one filter chip for every SearchFilter entry, in declaration order.
                    // The entry equal to the captured current filter is marked selected.
                    for (SearchFilter type : (Iterable<SearchFilter>) SearchFilter.getEntries()) {
                        String label = type.label;
                        boolean isSelected = type == searchType2;
                        // The bitwise OR runs both changed checks on every pass, so the composer
                        // records both inputs. A short-circuit OR would skip the second check and
                        // leave the slots out of step.
                        boolean invalid = composer.changed(function13) | composer.changedInt(type.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == EmptyMarker.VALUE) {
                            // Each chip's click lambda calls the captured function for its own
                            // filter type, and is rebuilt when either that function or the type
                            // changes.
                            remembered = new SelectLambda(function13, type, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        SearchResultsKt.FilterChip(0, composer, null, label, (Function0) remembered, isSelected);
                    }
                    // Closes the replace group around the loop, then the row node.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                final SearchFilter searchType23 = (SearchFilter) this.first;
                final Function1 function14 = (Function1) this.second;
                // Forwards the filter, the callback and the modifier from third.
                SearchResultsKt.SearchTypeTabs(searchType23, function14, (Modifier2) this.third, (Composer) p1, Bits.updateChangedFlags(385));
                return unit;
            }
            case 18:
                // Forwards the history list and its two callbacks; any list contents are handled
                // by the callee.
                SearchResultsKt.renderSearchHistory((List) this.first, (Function1) this.second, (Function1) this.third, (Composer) p1, Bits.updateChangedFlags(1));
                return unit;
            case 19: {
                LabelStyle labelStyle = (LabelStyle) this.first;
                String label = (String) this.second;
                ReadableState readableState = (ReadableState) this.third;
                Composer composer4 = (Composer) p1;
                int changed = (Integer) p2;
                if (composer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The state value is read here, inside this body, so a change in the tint
                    // re-runs only this lambda. The value is unwrapped from its HashSeed.
                    long tint = ((HashSeed) readableState.getValue()).value;
                    // Draws a 20-size icon label with the captured style and label text.
                    ActionButton.IconLabel(labelStyle, label, ModifierFactory.size(ContentSlot.INSTANCE, 20.0f), tint, composer4, 384, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                final String title = (String) this.first;
                final Integer count = (Integer) this.second;
                // Forwards a possibly null Integer count, boxed as captured.
                ImportPreviewKt.ImportHeader(title, count, (Function0) this.third, (Composer) p1, Bits.updateChangedFlags(1));
                return unit;
            }
            case 21: {
                ImportPlaylistMode importPlaylistMode = (ImportPlaylistMode) this.first;
                ImportPlaylistMode importPlaylistMode2 = (ImportPlaylistMode) this.second;
                final String detail = (String) this.third;
                Composer composer5 = (Composer) p1;
                int changed = (Integer) p2;
                if (composer5.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Limits the column's size to the range 0 to 300.
                    Modifier2 limitedModifier = ModifierFactory.sizeRange(ContentSlot.INSTANCE, 0.0f, 300.0f, 1);
                    ColumnMeasurePolicy columnPolicy = BoxPolicyFactory.columnPolicy(new CardShape(2.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.START, composer5, 6);
                    int hashCode = Long.hashCode(composer5.compoundKeyHash);
                    ContextSource locals = composer5.currentLocals();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer5, limitedModifier);
                    AppScope.DEFAULT.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(ScopeSupervisor.FACTORY);
                    } else {
                        composer5.useNode();
                    }
                    ItemFilter.update(composer5, columnPolicy, MusicAppHelper.SET_MEASURE_POLICY);
                    ItemFilter.update(composer5, locals, MusicAppHelper.SET_LOCALS);
                    ItemFilter.update(composer5, Integer.valueOf(hashCode), MusicAppHelper.SET_KEY_HASH);
                    ItemFilter.refresh(composer5, MusicAppHelper.REFRESH_HASH);
                    ItemFilter.update(composer5, resolvedModifier, MusicAppHelper.SET_MODIFIER);
                    // The title is bold when this mode equals the mode captured in second, and
                    // medium otherwise.
                    TextComposable.Text(importPlaylistMode.title, null, 0L, 0L, importPlaylistMode == importPlaylistMode2 ? Alignment2.BOLD : Alignment2.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262078);
                    // The description text is built from the mode and the captured detail string,
                    // and is drawn in the secondary color.
                    String description = ImportPreviewKt.describeMode(importPlaylistMode, detail);
                    TextStyle descriptionStyle = ((SessionState) composer5.consume(ThemeColors.LocalColors)).bodyMedium;
                    TextComposable.Text(description, null, ((ColorScheme) composer5.consume(ColorSchemeLocal.LocalScheme)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer5, 0, 0, 131066);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                AuthSessionManager authSessionManager = (AuthSessionManager) this.third;
                Composer composer6 = (Composer) p1;
                int changed = (Integer) p2;
                if (composer6.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // An empty list still opens and closes a replace group with its own key. Both
                    // outcomes therefore occupy a group, and switching between them replaces that
                    // group cleanly.
                    if (((List) mutableState2.getValue()).isEmpty()) {
                        composer6.startReplaceGroup(1481775961);
                        composer6.end(false);
                    } else {
                        composer6.startReplaceGroup(1481213094);
                        LabelStyle buttonStyle = CoroutineAwaiter.defaultStyle();
                        // The ClearAction is rebuilt when the scope, the state or the session
                        // manager changes. The bitwise OR keeps all three change checks running on
                        // every pass.
                        boolean invalid = composer6.changedInstance(coroutineScope3) | composer6.changed(mutableState2) | composer6.changedInstance(authSessionManager);
                        Object remembered = composer6.rememberedValue();
                        if (invalid || remembered == EmptyMarker.VALUE) {
                            remembered = new ClearAction(coroutineScope3, authSessionManager, mutableState2);
                            composer6.updateRememberedValue(remembered);
                        }
                        // "Очистить" is the button label; pressing it runs the remembered
                        // ClearAction, shown in the compact density.
                        CoroutineAwaiter.PillButton("Очистить", (Function0) remembered, null, buttonStyle, false, null, ViewDensity.Compact, composer6, 1572870, 52);
                        composer6.end(false);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                MutableState mutableState4 = (MutableState) this.first;
                MutableState mutableState5 = (MutableState) this.second;
                MutableState mutableState6 = (MutableState) this.third;
                Composer composer7 = (Composer) p1;
                int changed = (Integer) p2;
                if (composer7.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier2 paddedModifier = EnumNames.padding(ContentSlot.INSTANCE, 12.0f);
                    ColumnMeasurePolicy columnPolicy = BoxPolicyFactory.columnPolicy(new CardShape(4.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.START, composer7, 6);
                    int hashCode = Long.hashCode(composer7.compoundKeyHash);
                    ContextSource locals = composer7.currentLocals();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer7, paddedModifier);
                    AppScope.DEFAULT.getClass();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(ScopeSupervisor.FACTORY);
                    } else {
                        composer7.useNode();
                    }
                    ItemFilter.update(composer7, columnPolicy, MusicAppHelper.SET_MEASURE_POLICY);
                    ItemFilter.update(composer7, locals, MusicAppHelper.SET_LOCALS);
                    ItemFilter.update(composer7, Integer.valueOf(hashCode), MusicAppHelper.SET_KEY_HASH);
                    ItemFilter.refresh(composer7, MusicAppHelper.REFRESH_HASH);
                    ItemFilter.update(composer7, resolvedModifier, MusicAppHelper.SET_MODIFIER);
                    AppLogTag typographyLocal = ThemeColors.LocalColors;
                    AppLogTag colorsLocal = ColorSchemeLocal.LocalScheme;
                    TextStyle captionStyle = ((SessionState) composer7.consume(typographyLocal)).labelLarge;
                    // The caption uses textSecondary and labelLarge; below it, the level string
                    // from the first state is shown in bold headline style.
                    TextComposable.Text("\u0412\u0430\u0448 \u0443\u0440\u043e\u0432\u0435\u043d\u044c", null, ((ColorScheme) composer7.consume(colorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer7, 6, 0, 131066);
                    String level = (String) mutableState4.getValue();
                    TextComposable.Text(level, null, 0L, 0L, Alignment2.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer7.consume(typographyLocal)).headline, composer7, 1572864, 0, 131006);
                    // The progress line is shown only when both counts are non-null. Otherwise an
                    // empty replace group with a different key keeps the group structure balanced.
                    if (((Integer) mutableState5.getValue()) != null && ((Integer) mutableState6.getValue()) != null) {
                        composer7.startReplaceGroup(2000309286);
                        Integer num2 = (Integer) mutableState6.getValue();
                        Integer num3 = (Integer) mutableState5.getValue();
                        // The value in third is shown first and the value in second after it. For
                        // example, 2 in third and 5 in second gives "… 2 / 5 оплативших друзей".
                        String progressText = "До следующего уровня: " + num2 + " / " + num3 + " оплативших друзей";
                        TextStyle progressStyle = ((SessionState) composer7.consume(typographyLocal)).bodyMedium;
                        TextComposable.Text(progressText, null, ((ColorScheme) composer7.consume(colorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, progressStyle, composer7, 0, 0, 131066);
                        composer7.end(false);
                    } else {
                        composer7.startReplaceGroup(2000638878);
                        composer7.end(false);
                    }
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 24:
                // Forwards two strings and an Android Context with a changed value derived from
                // 55.
                EqualizerScreensKt.ShareRow((String) this.first, (String) this.second, (Context) this.third, (Composer) p1, Bits.updateChangedFlags(55));
                return unit;
            case 25: {
                final FamilyMembershipDto familyMembershipDto = (FamilyMembershipDto) this.first;
                final String label = (String) this.second;
                final Function0 function07 = (Function0) this.third;
                // Forwards the membership, its label and the action function.
                EqualizerScreensKt.MembershipCard(familyMembershipDto, label, function07, (Composer) p1, Bits.updateChangedFlags(385));
                return unit;
            }
            case 26: {
                FamilyMemberDto familyMemberDto = (FamilyMemberDto) this.first;
                String description = (String) this.second;
                String note = (String) this.third;
                Composer composer8 = (Composer) p1;
                int changed = (Integer) p2;
                if (composer8.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ContentSlot contentSlot = ContentSlot.INSTANCE;
                    Modifier2 paddedModifier = EnumNames.paddingXY(contentSlot, 12.0f, 12.0f);
                    // A start-aligned, vertically centered row holding an avatar, a spacer and a
                    // weighted text column.
                    BoxMeasurePolicy rowPolicy = BoxKt.rowPolicy(BoxScope3.START, AlignmentTokens.CENTER_VERTICALLY, composer8, 48);
                    int hashCode = Long.hashCode(composer8.compoundKeyHash);
                    ContextSource locals = composer8.currentLocals();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer8, paddedModifier);
                    AppScope.DEFAULT.getClass();
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(ScopeSupervisor.FACTORY);
                    } else {
                        composer8.useNode();
                    }
                    ItemFilter.update(composer8, rowPolicy, MusicAppHelper.SET_MEASURE_POLICY);
                    ItemFilter.update(composer8, locals, MusicAppHelper.SET_LOCALS);
                    ItemFilter.update(composer8, Integer.valueOf(hashCode), MusicAppHelper.SET_KEY_HASH);
                    ItemFilter.refresh(composer8, MusicAppHelper.REFRESH_HASH);
                    ItemFilter.update(composer8, resolvedModifier, MusicAppHelper.SET_MODIFIER);
                    // The avatar is built from the member's display name and avatar URL and has
                    // size 44.
                    AppUiUtils.AvatarImage(familyMemberDto.getMemberDisplayName(), familyMemberDto.getMemberAvatarUrl(), null, 0.0f, 0.0f, 0.0f, ModifierFactory.size(contentSlot, 44.0f), null, composer8, 1572864, 188);
                    DividerKt.Spacer(composer8, ModifierFactory.width(contentSlot, 12.0f));
                    Modifier2 weight2 = new WeightModifier(1.0f, true);
                    // The weight of 1 lets this column fill the row after the 44-size avatar and
                    // the 12-wide spacer.
                    ColumnMeasurePolicy columnPolicy = BoxPolicyFactory.columnPolicy(new CardShape(2.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.START, composer8, 6);
                    int hashCode2 = Long.hashCode(composer8.compoundKeyHash);
                    ContextSource locals2 = composer8.currentLocals();
                    Modifier2 resolvedModifier2 = SharedUiUtils.resolveModifier(composer8, weight2);
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(ScopeSupervisor.FACTORY);
                    } else {
                        composer8.useNode();
                    }
                    ItemFilter.update(composer8, columnPolicy, MusicAppHelper.SET_MEASURE_POLICY);
                    ItemFilter.update(composer8, locals2, MusicAppHelper.SET_LOCALS);
                    HashUpdater.applyKeyHash(hashCode2, composer8, MusicAppHelper.SET_KEY_HASH, composer8, MusicAppHelper.REFRESH_HASH);
                    ItemFilter.update(composer8, resolvedModifier2, MusicAppHelper.SET_MODIFIER);
                    String memberDisplayName = familyMemberDto.getMemberDisplayName();
                    TextStyle nameStyle = MusicAppHelper.typography(composer8).titleLarge;
                    TextComposable.Text(memberDisplayName, null, 0L, 0L, Alignment2.BOLD, null, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, composer8, 1572864, 24960, 110526);
                    // The handle is shown with an "@" prefix joined to the member's handle.
                    String handle = StringConcat.join("@", familyMemberDto.getMemberHandle());
                    TextStyle handleStyle = MusicAppHelper.typography(composer8).bodyMedium;
                    TextComposable.Text(handle, null, MusicAppHelper.colors(composer8).textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, handleStyle, composer8, 0, 24960, 110586);
                    // The id line comes from formatMemberId and is drawn in the secondary color at
                    // 0.85 alpha.
                    String memberId = EqualizerScreensKt.formatMemberId(familyMemberDto);
                    TextStyle idStyle = MusicAppHelper.typography(composer8).labelSmall;
                    TextComposable.Text(memberId, null, HashSeed.copyAlpha(0.85f, MusicAppHelper.colors(composer8).textSecondary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, idStyle, composer8, 0, 0, 131066);
                    TextStyle descriptionStyle = MusicAppHelper.typography(composer8).bodyMedium;
                    // The description uses the highlight color and medium weight.
                    TextComposable.Text(description, null, MusicAppHelper.colors(composer8).highlight, 0L, Alignment2.MEDIUM, null, 0L, null, 0L, 2, false, 2, 0, null, descriptionStyle, composer8, 1572864, 24960, 110522);
                    // A null note still opens and closes an empty replace group. Each outcome then
                    // has a group with its own key.
                    if (note != null) {
                        composer8.startReplaceGroup(-1449385532);
                        TextStyle noteStyle = MusicAppHelper.typography(composer8).labelSmall;
                        TextComposable.Text(note, null, MusicAppHelper.colors(composer8).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer8, 0, 0, 131066);
                        composer8.end(false);
                    } else {
                        composer8.startReplaceGroup(-1449169710);
                        composer8.end(false);
                    }
                    // The first end closes the text column and the second closes the row, in
                    // reverse order of opening.
                    composer8.end(true);
                    composer8.end(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Function0 function08 = (Function0) this.third;
                final Function0 function09 = (Function0) this.first;
                // The argument order is third, first, second, which matches how the kind-27
                // constructor fills the fields.
                AppHelpers2.ConfirmDialog(function08, function09, (Function0) this.second, (UiComposer) p1, Bits.updateChangedFlags(1));
                return unit;
            }
            case 28: {
                final Function0 function010 = (Function0) this.third;
                // Passes the theme mode from first, then third before second.
                AppHelpers2.ThemeDialog((ThemeMode) this.first, function010, (Function0) this.second, (UiComposer) p1, Bits.updateChangedFlags(1));
                return unit;
            }
            // Any kind from 29 up, or any negative byte, reaches this branch. It renders the
            // KeyedContentHost's Content with the object array from third and the function from
            // second.
            default:
                ((KeyedContentHost) this.first).Content((Object[]) this.third, (Function1) this.second, (Composer) p1, Bits.updateChangedFlags(1));
                return unit;
        }
    }
}
