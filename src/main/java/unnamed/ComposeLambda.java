/*
 * One Function2 serves as the body of many small lambdas: caseIndex picks a branch in invoke, and
 * the two captured objects in firstArg and secondArg are cast to whatever that branch needs. Most
 * branches read their arguments as a composer and a changed-flags int and either call one
 * composable function or emit a small piece of UI. Cases 8 and 15 take two Floats and move a
 * FloatHolder, case 6 takes a layout scope and constraints, and the default branch fills a
 * classification sink from a text action request. A captured object of the wrong type for the
 * chosen case fails with ClassCastException at its cast.
 */
package unnamed;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.runtime.ProvidedValue;
import kotlinx.coroutines.CoroutineScope;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.FamilyMemberDto;
import music.aoi.shared.api.HistoryItemDto;
import music.aoi.shared.api.ImportJobDto;
import music.aoi.shared.api.NotificationItemDto;
import music.aoi.shared.api.PlaylistSummaryDto;

public final class ComposeLambda implements Function2 {
    /**
     * Values 0 to 27 select their matching case; every other value, negatives included, runs the
     * default branch.
     */
    public final byte caseIndex;

    public final Object firstArg;
    public final Object secondArg;

    /**
     * Always selects case 4; the int parameter is ignored.
     */
    public ComposeLambda(DestinationContent viewModelOwner, ComposableLambda2 composableLambda2, int unused) {
        this.caseIndex = 4;
        this.firstArg = viewModelOwner;
        this.secondArg = composableLambda2;
    }

    /**
     * The first parameter lands in secondArg and the second in firstArg, and each case reads them
     * back in that swapped order.
     */
    public ComposeLambda(Object data, Object counterProvider, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = data;
        this.firstArg = counterProvider;
    }

    /**
     * Stores exactly like the three-argument form; margin is ignored.
     */
    public ComposeLambda(Object data, Object pendingString, int margin, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = data;
        this.firstArg = pendingString;
    }

    /**
     * Always selects case 3, where firstArg is the box scope and secondArg the content.
     */
    public ComposeLambda(BoxScope boxScope, ComposableLambda2 content) {
        this.caseIndex = 3;
        this.firstArg = boxScope;
        this.secondArg = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte caseIndex = this.caseIndex;
        ContentSlot contentSlot = ContentSlot.instance;
        Unit unit = Unit.INSTANCE;
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        switch (caseIndex) {
            case 0: {
                ComposableLambda2 composableLambda2 = (ComposableLambda2) secondArg;
                LazyScope lazyScope = (LazyScope) firstArg;
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2; for flags 6, 6 & 1 is 0 and 6 & 3 is 2, so both arguments are false. When it
                // returns false, skipToGroupEnd runs instead of the body, the pattern every case
                // that tests shouldExecute follows.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composableLambda2.invoke(lazyScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                StateHolder stateHolder = (StateHolder) secondArg;
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The incoming flags are unboxed and discarded; the callee receives a converted
                // constant instead, as in every case that calls a screen function directly.
                CoroutineAwaiter.renderContent(stateHolder, simpleDateFormat, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                LabelStyle labelStyle = (LabelStyle) secondArg;
                ReadableState state = (ReadableState) firstArg;
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The tint is read from the state's HashSeed each time this body runs and
                    // applied to an icon sized 18.
                    ActionButton.render(labelStyle, null, ModifierFactory.size(contentSlot, 18.0f), ((HashSeed)state.getValue()).color, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                BoxScope boxScope = (BoxScope) firstArg;
                ComposableLambda2 composableLambda2 = (ComposableLambda2) secondArg;
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The same box scope is provided through three providers, all in place before
                    // composableLambda2 runs.
                    Objects2.provideAll(new ProvidedValue[]{ProviderOne.instance.provide(boxScope), ProviderTwo.instance.provide(boxScope), ProviderThree.instance.provide(boxScope)}, composableLambda2, composer, 8);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 4: {
                DestinationContent viewModelOwner = (DestinationContent) firstArg;
                ComposableLambda2 composableLambda2 = (ComposableLambda2) secondArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // This case requires the composer to be a UiComposer and the content a
                // ComposableLambdaHolder, or the casts throw.
                AppUtils.ViewModelContainer(viewModelOwner, (ComposableLambdaHolder) composableLambda2, (UiComposer) composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 5: {
                ContentScope boxScope = (ContentScope) secondArg;
                ContentPage pageState = (ContentPage) firstArg;
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                // The content run here comes from the scope's own content source rather than a
                // captured lambda, with the page state as its first argument.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    ((ContentSourceImpl) boxScope.contentSource).content.invoke(pageState, boxScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Compose UI's NodeCoordinator draw block: the canvas and parent layer are kept and
                // the draw callback runs with its reads observed, while the node is attached.
                PlayerSession playerSession = (PlayerSession) secondArg;
                Function0 observerAction = (Function0) firstArg;
                LayoutScope layoutScope = (LayoutScope) p1;
                Constraints constraints = (Constraints) p2;
                ScopeSupervisor scopeSupervisor = playerSession.supervisor;
                // When detached, neither scope nor constraints are recorded and no reads are
                // observed; only pendingFlag changes.
                if (scopeSupervisor.isAttached()) {
                    playerSession.lastScope = layoutScope;
                    playerSession.lastConstraints = constraints;
                    OwnerSnapshotObserver snapshotObserver = NodeOwners.requireOwner(scopeSupervisor).snapshotObserver;
                    kotlin.jvm.functions.Function1 multiTaskFunction = PlayerSession.observerKey;
                    snapshotObserver.observer.observeReads(playerSession, multiTaskFunction, observerAction);
                    // Cleared only after the reads have been observed, so a detached call followed
                    // by an attached one leaves the flag false.
                    playerSession.pendingFlag = false;
                } else {
                    playerSession.pendingFlag = true;
                }
                return unit;
            }
            case 7: {
                NotificationItemDto notificationItemDto = (NotificationItemDto) secondArg;
                Function0 function0 = (Function0) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SharedUiUtils.drawNotificationItemRow(notificationItemDto, function0, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            // p1 is the new target and p2 is ignored; the gap to the holder goes through the
            // interpolator and the result is added. With the holder at 10 and p1 at 14 the gap is
            // 4; if interpolate returns 2 the holder becomes 12.
            case 8: {
                FloatHolder floatHolder = (FloatHolder) secondArg;
                TrackSource trackSource = (TrackSource) firstArg;
                float value = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                float cooldown = value - floatHolder.value;
                float scaledCooldown = trackSource.interpolator.interpolate(cooldown);
                floatHolder.value += scaledCooldown;
                return unit;
            }
            case 9: {
                PlaybackController playbackController = (PlaybackController) secondArg;
                Function0 function0 = (Function0) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                PlayerScreens.QueueSheet(playbackController, function0, composer, Bits.updateChangedFlags(57));
                return unit;
            }
            case 10: {
                ColorScheme colorScheme = (ColorScheme) secondArg;
                MutableState state = (MutableState) firstArg;
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Shows the set's size as text, so a set of three entries shows "3", with
                    // padding values 6 and 2 and the onSurface color.
                    String string = String.valueOf(((Set)state.getValue()).size());
                    Modifier2 paddingSymmetric = EnumNames.paddingSymmetric(contentSlot, 6.0f, 2.0f);
                    final TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).typography;
                    final long colorValue = colorScheme.onSurface;

                    TextComposable.render(string, paddingSymmetric, colorValue, 0L, Alignment2.Center, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ImportJobDto importJobDto = (ImportJobDto) secondArg;
                Function0 function0 = (Function0) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ImportJobUiKt.importJobProgressCard(importJobDto, function0, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                String str = (String) secondArg;
                List list = (List) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ParcelAndComposeUtils.StatSection(str, list, composer, Bits.updateChangedFlags(7));
                return unit;
            }
            case 13: {
                List list = (List) secondArg;
                Function0 function0 = (Function0) firstArg;
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The empty branch still opens and closes a group with its own key, so each
                    // outcome is marked by a different group key at this position.
                    if (!list.isEmpty()) {
                        composer.startGroup(-2126190461);
                        // The button appears only for a non-empty list, in Compact density with
                        // colors from ContextHelper.buttonColors.
                        CoroutineAwaiter.Button("Очистить", function0, null, ContextHelper.buttonColors(), false, null, ViewDensity.Compact, composer, 1572870, 52);
                        composer.endGroup(false);
                        return unit;
                    } else {
                        composer.startGroup(-2125921660);
                        composer.endGroup(false);
                        return unit;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 14: {
                HistoryItemDto historyItemDto = (HistoryItemDto) secondArg;
                Function0 function0 = (Function0) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AppUiHelpers.HistoryEntryCard(historyItemDto, function0, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            // p1 is the target and p2 is ignored; the holder moves by what scrollBy returns rather
            // than by the whole delta. From 5 toward 12 the delta is 7; if scrollBy returns 4 the
            // holder becomes 9 and the next call asks for the remaining gap again.
            case 15: {
                FloatHolder floatHolder = (FloatHolder) secondArg;
                FlingScope flingScope = (FlingScope) firstArg;
                float pendingValue = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                float currentValue = floatHolder.value;
                float delta = pendingValue - currentValue;
                float velocity = flingScope.scrollBy(delta);
                floatHolder.value = velocity + currentValue;
                return unit;
            }
            case 16: {
                SearchFilter searchType2 = (SearchFilter) secondArg;
                String str = (String) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SearchResultsKt.renderSearchHint(searchType2, str, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 17: {
                AlbumInfo localLyricsStore = (AlbumInfo) secondArg;
                Function2 function2 = (Function2) firstArg;
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Only the album's detail text becomes the title; the captured Function2 is
                    // passed along as the second argument.
                    SearchRowsKt.renderSectionTitle(localLyricsStore.detail, function2, null, composer, 0, 4);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 18: {
                String str = (String) secondArg;
                MusicProvider musicProvider = (MusicProvider) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ImportPreviewKt.drawProfileHeader(str, musicProvider, composer, Bits.updateChangedFlags(55));
                return unit;
            }
            case 19: {
                PlaylistEntry playlistEntry = (PlaylistEntry) secondArg;
                ColorScheme colorScheme = (ColorScheme) firstArg;
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                // The same run-or-skip check as the other cases, written as an early return.
                if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String string = String.valueOf(playlistEntry.position);
                Modifier2 paddingSymmetric = EnumNames.paddingSymmetric(contentSlot, 5.0f, 2.0f);

                final TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).typography;

                // The position number is drawn start-aligned in surfaceVariant at 0.9 alpha.
                final long colorValue = HashSeed.withAlpha(0.9f, colorScheme.surfaceVariant);

                TextComposable.render(string, paddingSymmetric, colorValue, 0L, Alignment2.Start, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572912, 0, 131000);
                return unit;
            }
            case 20: {
                Function2 content = (Function2) secondArg;
                String placeholder = (String) firstArg;
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // A supplied content lambda takes precedence; the placeholder is used only
                    // when content is null, and a null placeholder renders as an empty string,
                    // each branch in its own keyed group.
                    if (content != null) {
                        composer.startGroup(-1630613821);
                        content.invoke(composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1630528416);
                        String text = placeholder == null ? "" : placeholder;

                        final TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).textStyle;

                        final long colorValue = ((ColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).surface;

                        TextComposable.render(text, null, colorValue, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                List list = (List) secondArg;
                Function2 function2 = (Function2) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                EqualizerScreensKt.ListSection(list, function2, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 22: {
                ArrayList arrayList = (ArrayList) secondArg;
                Modifier2 modifier2 = (Modifier2) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                EqualizerScreensKt.GradientCard(arrayList, modifier2, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 23: {
                FamilyMemberDto familyMemberDto = (FamilyMemberDto) secondArg;
                Function0 function0 = (Function0) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                EqualizerScreensKt.FamilyMemberCard(familyMemberDto, function0, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 24: {
                FeatureItem featureItem = (FeatureItem) secondArg;
                ArrowState arrowState = (ArrowState) firstArg;
                Composer composer = (Composer) p1;
                int i = ((Integer) p2).intValue();
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    BoxAlignment boxAlignment = BoxLayouts.alignBox(AlignmentTokens.Center, false);
                    // The long state key is folded to an int with Long.hashCode, which XORs its
                    // high and low 32 bits.
                    int coroutineHashCode = Long.hashCode(composer.stateKey);
                    ContextSource contextSource = composer.getCompositionContext();
                    Modifier2 modifier2 = SharedUiUtils.resolveModifier(composer, contentSlot);
                    AppScope.instance.getClass();
                    // The node opened here is closed by endGroup(true) after the icon, so the
                    // property writes and the icon all fall between the two; on insertion the node
                    // comes from ScopeSupervisor.nodeConstructor, otherwise the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ScopeSupervisor.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Properties are written in a fixed order, alignment, composition context, key
                    // hash, an initialize step, then the modifier, each with its own comparison
                    // policy.
                    ItemFilter.set(composer, boxAlignment, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composer, contextSource, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composer, coroutineHashCode, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.initialize(composer, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composer, modifier2, MusicAppHelper.policyTwelve);
                    // A selected item gets the check icon tinted with arrowState.tint; any other
                    // item gets the other icon tinted with the surface color at 0.6 alpha.
                    LabelStyle labelStyle = featureItem.selected ? MusicUiHelpers.getCheckIcon() : VectorUtils.getIcon();
                    Modifier2 size = ModifierFactory.size(contentSlot, 12.0f);
                    long containerColor;
                    if (featureItem.selected) {
                        // The selected branch opens an empty group so each outcome has its own
                        // keyed group.
                        composer.startGroup(-1263941618);
                        composer.endGroup(false);
                        containerColor = arrowState.tint;
                    } else {
                        composer.startGroup(-1263870783);

                        final long colorValue = ((ColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).surface;

                        containerColor = HashSeed.withAlpha(0.6f, colorValue);
                        composer.endGroup(false);
                    }
                    ActionButton.render(labelStyle, null, size, containerColor, composer, 432, 0);
                    composer.endGroup(true);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
            case 25: {
                BackendApi backendApi = (BackendApi) secondArg;
                Function0 function0 = (Function0) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                EqualizerScreensKt.showEditor(backendApi, function0, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 26: {
                PlaylistSummaryDto playlistSummaryDto = (PlaylistSummaryDto) secondArg;
                Function0 function0 = (Function0) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AppUiHelpers.PlaylistSummaryItem(playlistSummaryDto, function0, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 27: {
                DrawableIcon mediaScanner = (DrawableIcon) secondArg;
                Drawable drawable = (Drawable) firstArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                mediaScanner.draw(drawable, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            // Builds the items for a text action request: the selection is mapped into the
            // transformed text, a cached TextClassification is reused or classify runs, and the
            // sink is then passed to MetadataParserBase.apply. p1 must be the sink and p2 a
            // Context.
            default: {
                ActionRequest actionRequest = (ActionRequest) secondArg;
                CoroutineScope coroutineScope = (CoroutineScope) firstArg;
                ClassificationSink sink = (ClassificationSink) p1;
                Context context = (Context) p2;
                boolean editable = actionRequest.isEditable();
                TextSnapshot textSnapshot = actionRequest.getTextSnapshot();
                String str = textSnapshot != null ? textSnapshot.text : null;
                TextRange textRange = actionRequest.selection;
                TextRange mapped = null;
                if (textRange != null) {
                    // The start sits in the high 32 bits and the end in the low 32; for (3 << 32)
                    // | 7 the start is 3 and the end 7, each mapped through offsetMapping before
                    // repacking.
                    long packed = textRange.packed;
                    TextOffsetMapping coordinates = actionRequest.offsetMapping;
                    int start = coordinates.map((int) (packed >> 32));
                    int end = coordinates.map((int) (packed & 4294967295L));
                    long mappedPacked = RangePacking.pack(start, end);
                    mapped = new TextRange(mappedPacked);
                }
                TextClassifierProvider cacheKey = actionRequest.classifier;
                // Built once and invoked on every path below, whether or not the cache is used.
                ClassificationLambda classify = new ClassificationLambda(actionRequest, coroutineScope, context, (byte)8);
                AppLogTag appLogTag = LogTags.instance;
                // The cache is consulted only on API 28 or later with text, a mapped selection and
                // a classifier all present.
                if (Build.VERSION.SDK_INT >= 28 && str != null && mapped != null && cacheKey != null) {
                    if (cacheKey instanceof ClassificationCache) {
                        ClassificationCache suggester = (ClassificationCache) cacheKey;
                        long selectionKey = mapped.packed;
                        Object baseKey = suggester.key;
                        Mutex mutex = suggester.mutex;
                        // Reuse the cached classification only when it matches the current text and selection
                        TextClassificationState cachedResult = null;
                        // tryLock does not wait; while another holder has the mutex the cache
                        // counts as a miss and classify runs instead.
                        if (mutex.tryLock(null)) {
                            TextClassificationState current = (TextClassificationState) suggester.stateRef.getValue();
                            // A hit needs the same packed range and equal text; a different
                            // selection over the same text is a miss.
                            if (current != null && TextRange.sameRange(selectionKey, current.range) && Objects2.equal(str, current.text)) {
                                cachedResult = current;
                            }
                            mutex.unlock(null);
                        }
                        if (cachedResult == null) {
                            classify.invoke(sink);
                        } else {
                            List icons = cachedResult.icons;
                            TextClassification textClassification = cachedResult.classification;
                            // On a hit, the first action is added at index 0 with icons[0]; with
                            // no actions, one item at index -1 is added only if there is an icon
                            // or label and also an intent or click listener.
                            if (!textClassification.getActions().isEmpty()) {
                                Drawable icon = (Drawable) icons.get(0);
                                ActionItem actionItem = new ActionItem(baseKey, textClassification, 0, icon);
                                sink.output.add(actionItem);
                            } else if ((textClassification.getIcon() != null || !TextUtils.isEmpty(textClassification.getLabel())) && (textClassification.getIntent() != null || textClassification.getOnClickListener() != null)) {
                                Drawable icon = textClassification.getIcon();
                                ActionItem actionItem = new ActionItem(baseKey, textClassification, -1, icon);
                                sink.output.add(actionItem);
                            }
                            // classify runs between the primary item and the remaining actions, so
                            // its items land after the first one and before actions 1 and up.
                            classify.invoke(sink);
                            List actions = textClassification.getActions();
                            int size = actions.size();
                            int i = 0;
                            while (i < size) {
                                RemoteAction remoteAction = (RemoteAction) actions.get(i);
                                // Index 0 was added earlier, so the loop adds only actions from
                                // index 1; icons must hold at least as many entries as there are
                                // actions, or get throws.
                                if (i > 0) {
                                    Drawable icon = (Drawable) icons.get(i);
                                    ActionItem actionItem = new ActionItem(baseKey, textClassification, i, icon);

                                    sink.output.add(actionItem);
                                }
                                i++;
                            }
                        }
                        // apply runs here without further checks because text and mapped range
                        // were checked non-null before entering the cache path.
                        MetadataParserBase.apply(sink, context, editable, str, mapped.packed);
                        return unit;
                    }
                    // The classifier is present but is not a ClassificationCache, so no cache lookup
                    // happens.
                    classify.invoke(sink);
                    // apply is skipped whenever the text or the mapped selection is missing.
                    if (str != null && mapped != null) {
                        MetadataParserBase.apply(sink, context, editable, str, mapped.packed);
                    }
                    return unit;
                }
                classify.invoke(sink);
                if (str != null && mapped != null) {
                    MetadataParserBase.apply(sink, context, editable, str, mapped.packed);
                }
                return unit;
            }
        }
    }
}
