/*
 * Compose UI pieces for a music library screen live here: an import-job progress card, an action
 * chip, a collection header card, snackbar layouts and a reorderable playlist item. Standalone
 * helpers sit beside them for 'pssh' boxes, Bundle reads, accessibility class names, a cached
 * vector icon and index checks. Each composable follows one pattern: it computes per-parameter
 * change bits, skips when nothing changed, otherwise emits nodes and remembered slots in a fixed
 * order, then registers a restart block that reruns it with the same arguments. libraryScreen ties
 * most of this together: it collects the store's flows, splits playlists into sections, launches
 * keyed effects and composes a pull-to-refresh box, a floating create button and two optional
 * sheets. The helpers outside composition depend only on their arguments, except getPersonAddIcon,
 * which fills a static cache on first use.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.Bundle;

import com.talvador.music.AoiApplication;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.ImportJobDto;
import music.aoi.shared.api.ImportJobResultSummaryDto;

public abstract class ImportJobUiKt {
    /**
     * Holds the person-add vector after its first build, so getPersonAddIcon returns this instance
     * on every later call instead of rebuilding the path.
     */
    public static LabelStyle cachedPersonAddIcon;
    public static final float defaultExtent;
    public static LabelStyle secondaryIconCache;
    public static LabelStyle tertiaryIconCache;

    static {
        defaultExtent = 200.0F;
    }

    /**
     * Draws a full-width card for one import job. The processed fraction, processed count and
     * total computed here are packed into ImportProgressInfo and passed, with the job and
     * onCancel, to the card's content lambda.
     */
    public static final void importJobProgressCard(ImportJobDto dto, Function0 onCancel, Composer composer, int changed) {
        // The group key is fixed for this call site so the composer can match this card's slots
        // across passes; every path must reach the endRestartGroup call below.
        composer.startRestartGroup(371210919);
        // dto takes bits 1–3 and onCancel bits 4–6: 4 or 32 mark a parameter as changed, 2 or 16
        // as unchanged, and the caller's own flags are ORed in.
        int dirty = (composer.changedInstance(dto) ? 4 : 2) | changed | (composer.changedInstance(onCancel) ? 32 : 16);
        // Stays 1 when the summary gives neither a positive selected count nor a positive total,
        // so the later division always has a divisor.
        int totalTracks = 1;
        // Masking with 0x13 keeps bit 0 and the low bit of both parameter slots; 18 (2 | 16) is
        // the pattern where both compare unchanged, so the body runs only when something changed
        // or the composer requires it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The summary may be null, and each read below falls back to 0 in that case.
            ImportJobResultSummaryDto resultSummary = dto.getResultSummary();
            // Selected tracks win over the total: selected 12 with total 40 gives 12, selected 0
            // with total 40 gives 40, and no summary keeps 1.
            if ((resultSummary != null ? resultSummary.getSelectedTracks() : 0) > 0) {
                if (resultSummary != null) {
                    totalTracks = resultSummary.getSelectedTracks();
                } else {
                    totalTracks = 0;
                }
            } else if ((resultSummary != null ? resultSummary.getTotalTracks() : 0) > 0) {
                if (resultSummary != null) {
                    totalTracks = resultSummary.getTotalTracks();
                } else {
                    totalTracks = 0;
                }
            }
            String status = dto.getStatus();
            int processedTracks;
            // Status strings are compared exactly. "completed" forces processed to equal the total
            // whatever the summary reports, so a finished job always shows full progress.
            if (ComposeSupport.areEqual(status, "completed")) {
                processedTracks = totalTracks;
            } else if (ComposeSupport.areEqual(status, "failed")) {
                if (resultSummary != null) {
                    processedTracks = resultSummary.getProcessedTracks();
                } else {
                    processedTracks = 0;
                }
            } else if (resultSummary != null) {
                processedTracks = resultSummary.getProcessedTracks();
            } else {
                processedTracks = 0;
            }
            // Clamping keeps processed inside 0..total: 50 processed of 40 becomes 40, and a
            // negative count becomes 0.
            int clampedProcessed = MathUtils.clampInt(processedTracks, 0, totalTracks);
            // Example: 15 processed of 40 gives 0.375. The float clamp keeps the fraction within
            // 0..1, and a zero total yields 0 rather than dividing.
            ImportProgressInfo progressState = new ImportProgressInfo(
                    totalTracks > 0 ? MathUtils.clampFloat((float) clampedProcessed / totalTracks, 0.0F, 1.0F) : 0.0F,
                    clampedProcessed, totalTracks);
            // The sketch surface fills the width with corner radius 18; the content lambda is
            // remembered under a fixed key and receives the progress info, the job and the cancel
            // callback.
            SketchComponentsKt.SketchSurface(SizeModifiers.fillMaxWidth(ContentSlot.EMPTY, 1.0F), z76.a(18.0F), 0.0F, null,
                    null, false,
                    ComposableLambdas.remember(-1463364702, new ActionLambda3(progressState, dto, onCancel, (byte) 13),
                            composer),
                    xm2.of(composer), 1572870, 60);
        } else {
            // With no changes the composer keeps the previously emitted card and moves past its
            // slots.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no observable state; otherwise the scope
        // needs a block that reruns this function.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the caller's original flags, not the computed dirty bits,
            // so a rerun repeats change detection from scratch.
            restartScope.updateBlock = new JobCardRestart(dto, onCancel, changed, (byte) 11);
        }
    }

    /**
     * Draws a small bordered chip whose remembered content lambda holds the text and onClick; its
     * colors come from the current app color scheme.
     */
    public static final void actionChip(String text, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1773648124);
        // text is compared by equality in bits 1–3 and onClick by instance in bits 4–6.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            y76 shape = z76.a(14.0F);
            // The same color-scheme local is read twice, once for the fill and once for the
            // border.
            CompositionLocalKey colorSchemeLocal = ColorSchemeLocals.LOCAL;
            // Fill is the surface tone at 72% alpha; the border is a 1-unit stroke of the outline
            // tone at 30% alpha, on a shape with corner 14.
            Surfaces.surface(null, shape,
                    ColorValue.withAlpha(0.72F, ((AppColorScheme) composer.consume(colorSchemeLocal)).surfaceTone), 0L,
                    0.0F, 0.0F,
                    LayoutHelpers.borderStroke(1.0F,
                            ColorValue.withAlpha(0.3F, ((AppColorScheme) composer.consume(colorSchemeLocal)).outlineTone)),
                    ComposableLambdas.remember(-885251063, new TextActionLambda(text, onClick), composer), composer,
                    12582912, 57);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block reuses TextActionLambda through its four-argument constructor,
            // unlike the two-argument content lambda built above.
            restartScope.updateBlock = new TextActionLambda(text, onClick, changed, (byte) 1);
        }
    }

    /**
     * Lays out a snackbar's text, optional action and optional dismiss action as boxed children of
     * one row node; each child carries a layout id ("text", "action", "dismissAction") that the
     * remembered measure policy can read.
     */
    public static final void snackbarRow(ComposableContent text, ComposableContent action,
            ComposableContent dismissAction, TextStyle actionTextStyle, long actionContentColor,
            long dismissActionContentColor, Composer composer, int changed) {
        composer.startRestartGroup(-931325388);
        // Six parameters fill bits 1–3 through 16–18: the three composables compare by instance,
        // the text style by equality and both colors as longs.
        int dirty = changed | (composer.changedInstance(text) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16)
                | (composer.changedInstance(dismissAction) ? 256 : 128)
                | (composer.changed(actionTextStyle) ? 2048 : 1024)
                | (composer.changedLong(actionContentColor) ? 16384 : 8192)
                | (composer.changedLong(dismissActionContentColor) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of each of the six slots; 74898 is the pattern where
        // all six report unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // End padding is 8 only when no dismiss action is shown, otherwise 0; start padding is
            // 16 and vertical padding 0.
            float endPadding = dismissAction == null ? 8.0F : 0.0F;
            ContentSlot root = ContentSlot.EMPTY;
            UiModifier rowModifier = Paddings.paddingEdges(root, 16.0F, 0.0F, endPadding, 0.0F, 10);
            Object remembered = composer.rememberedValue();
            // The measure policy is created once and stored in this slot, so later passes hand the
            // same instance to the node setter.
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = new SimpleMeasurePolicy((byte) 9);
                composer.updateRememberedValue(remembered);
            }
            LayoutPolicy rowPolicy = (LayoutPolicy) remembered;
            // The compound key hash is captured before the node starts; it is written to the node
            // only when inserting or when the slot value differs.
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            // Every child node repeats one sequence: materialize its modifier, start a reusable
            // node, create the node on first insertion or reuse it, then set policy, locals, key
            // and modifier in that order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                // createNode runs only while the composer is inserting new content; on later
                // passes the existing node is reused in place.
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, rowLocals, setLocalMap);
            NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
            // On a reuse pass the value read here is the key stored last time, so an unchanged key
            // is not rewritten.
            if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CompositeKeys.update(rowKeyHash, composer, rowKeyHash, setCompositeKey);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            // The text box gets layout id "text" and 6 of vertical padding, and uses a top-start
            // box policy.
            UiModifier textModifier = Paddings.paddingSymmetric(LayoutHelpers.layoutId(root, "text"), 0.0F, 6.0F, 1);
            BoxAlignment topStart = Alignments.TOP_START;
            LayoutPolicy textPolicy = BoxPolicies.boxPolicy(topStart, false);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap textLocals = composer.currentLocalMap();
            UiModifier textMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, textPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, textLocals, setLocalMap);
            if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), textKeyHash)) {
                CompositeKeys.update(textKeyHash, composer, textKeyHash, setCompositeKey);
            }
            NodeUpdater.set(composer, textMaterialized, setModifier);
            // Only text's own change bits (dirty & 0xe) reach its invocation, which also closes
            // the text node.
            UiHelpers.invokeAndEnd(dirty & 0xe, text, composer, true);
            // Present and absent action use different replace-group keys, so the composer treats
            // them as separate structures rather than reusing slots across the switch.
            if (action != null) {
                composer.startReplaceGroup(-1014168049);
                // The same top-start box layout as the text child, but tagged "action" and with no
                // padding.
                UiModifier actionModifier = LayoutHelpers.layoutId(root, "action");
                LayoutPolicy actionPolicy = BoxPolicies.boxPolicy(topStart, false);
                int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap actionLocals = composer.currentLocalMap();
                UiModifier actionMaterialized = ModifierMaterializer.materialize(composer, actionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, actionPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, actionLocals, setLocalMap);
                if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), actionKeyHash)) {
                    CompositeKeys.update(actionKeyHash, composer, actionKeyHash, setCompositeKey);
                }
                NodeUpdater.set(composer, actionMaterialized, setModifier);
                // The action content sees the action content color and text style as composition
                // locals; its bits already sit in 4–6, so they are passed unshifted with 8 added.
                ComposeSupport.provideAll(new ProvidedValue[]{
                        ContentColorLocal.LOCAL.provides(new ColorValue(actionContentColor)),
                        TextStyleLocal.LOCAL.provides(actionTextStyle)}, action, composer, dirty & 0x70 | 8);
                // end(true) closes the action node and end(false) closes its replace group; the
                // node must close first.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1013852841);
                composer.end(false);
            }
            if (dismissAction != null) {
                composer.startReplaceGroup(-1013804481);
                // Tagged "dismissAction" and built with the same node sequence as the other two
                // children.
                UiModifier dismissModifier = LayoutHelpers.layoutId(root, "dismissAction");
                LayoutPolicy dismissPolicy = BoxPolicies.boxPolicy(topStart, false);
                int dismissKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap dismissLocals = composer.currentLocalMap();
                UiModifier dismissMaterialized = ModifierMaterializer.materialize(composer, dismissModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, dismissPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, dismissLocals, setLocalMap);
                if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), dismissKeyHash)) {
                    CompositeKeys.update(dismissKeyHash, composer, dismissKeyHash, setCompositeKey);
                }
                NodeUpdater.set(composer, dismissMaterialized, setModifier);
                // dismissAction's bits live in 7–9; shifting right by 3 moves them to 4–6, the
                // content slot provideOne reads. Only a content color is provided here, no text
                // style.
                ComposeSupport.provideOne(ContentColorLocal.LOCAL.provides(new ColorValue(dismissActionContentColor)),
                        dismissAction, composer, 8 | dirty >> 3 & 0x70);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1013535401);
                composer.end(false);
            }
            // Closes the row node opened at the start of the body, after all optional children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps both colors as longs along with the caller's original flags.
            restartScope.updateBlock = new SnackbarRowRestart(text, action, dismissAction, actionTextStyle,
                    actionContentColor, dismissActionContentColor, changed);
        }
    }

    /**
     * Builds the library screen: it collects the store's flows, derives playlist sections and the
     * active import job, launches keyed effects for syncing, lifecycle and refresh, and composes a
     * pull-to-refresh box, a floating create button and two optional sheets.
     */
    public static final void libraryScreen(LibraryStore store, PlaybackController playback, BackendApi api,
            boolean signedIn, boolean offlineOnly, boolean refreshRequested, Function1 onSelectTab,
            Function0 onSignInRequired, Function0 onCreatePlaylist, Function1 onOpenPlaylist, Function0 onHeaderAction,
            Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(815747261);
        // store takes bits 1–3 and the following parameters up to onCreatePlaylist take successive
        // three-bit slots; onHeaderAction and onBack start again at bit 1 of a second word.
        int dirtyStore = changed | (composer.changedInstance(store) ? 4 : 2);
        int dirtyFlags = dirtyStore | (composer.changedInstance(playback) ? 32 : 16)
                | (composer.changedInstance(api) ? 256 : 128) | (composer.changedBoolean(signedIn) ? 2048 : 1024)
                | (composer.changedBoolean(offlineOnly) ? 16384 : 8192)
                | (composer.changedBoolean(refreshRequested) ? 131072 : 65536)
                | (composer.changedInstance(onSelectTab) ? 1048576 : 524288)
                | (composer.changedInstance(onSignInRequired) ? 8388608 : 4194304);
        int dirty = dirtyFlags | (composer.changedInstance(onCreatePlaylist) ? 67108864 : 33554432);
        int dirtyExtra = (composer.changedInstance(onHeaderAction) ? 4 : 2)
                | (!composer.changedInstance(onBack) ? 16 : 32);
        // The body runs if any tracked parameter in either word differs; 306783378 is the
        // all-unchanged pattern under the first mask and 18 under the second.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            // One coroutine scope is created for this screen and kept across passes; it is handed
            // to the refresh lambda, the refresh disposable and the content lambda.
            Object scopeRemembered = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (scopeRemembered == empty) {
                scopeRemembered = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeRemembered);
            }
            CoroutineScope scope = (CoroutineScope) scopeRemembered;
            kotlinx.coroutines.flow.MutableStateFlow playlistsFlow = store.playlistsFlow;
            EmptyListValue emptyList = EmptyListValue.INSTANCE;
            // Each flow becomes composition state with a matching initial value (empty list, empty
            // counts or false), so the first frame renders before any emission.
            MutableValueState playlists = FlowStates.collect(playlistsFlow, emptyList, composer, 48);
            // Track counts are later read as a Map keyed by playlist id.
            MutableValueState trackCounts = FlowStates.collect(store.playlistCountsFlow, EmptyValues.INSTANCE, composer, 48);
            MutableValueState importJobs = FlowStates.collect(store.importJobsFlow, emptyList, composer, 48);
            kotlinx.coroutines.flow.MutableStateFlow refreshingFlow = store.refreshingFlow;
            Boolean no = Boolean.FALSE;
            MutableValueState refreshing = FlowStates.collect(refreshingFlow, no, composer, 48);
            ValueState busy = FlowStates.collect(store.busyFlow, no, composer, 48);
            MutableValueState settings = FlowStates.collect(store.settingsFlow, EmptyValue.INSTANCE, composer, 48);
            // Empty input arrays mean these restorable states never reset because of inputs; the
            // factory is remembered so the same initial-value supplier is used each pass.
            Object[] pickerInputs = new Object[0];
            Object pickerFactory = composer.rememberedValue();
            if (pickerFactory == empty) {
                pickerFactory = new InitialStateFactory((byte) 21);
                composer.updateRememberedValue(pickerFactory);
            }
            // Picker and menu visibility survive saved-state restoration, unlike pullRefreshing
            // and refreshStarted below, which are plain remembered state.
            MutableValueState pickerSheetVisible = (MutableValueState) RestorableState.rememberRestorable(pickerInputs,
                    (Function0) pickerFactory, composer, 48);
            Object[] menuInputs = new Object[0];
            Object menuFactory = composer.rememberedValue();
            if (menuFactory == empty) {
                menuFactory = new InitialStateFactory((byte) 22);
                composer.updateRememberedValue(menuFactory);
            }
            MutableValueState menuSheetVisible = (MutableValueState) RestorableState.rememberRestorable(menuInputs,
                    (Function0) menuFactory, composer, 48);
            Object pullRemembered = composer.rememberedValue();
            if (pullRemembered == empty) {
                // Plain remembered states start false (or null for the refresh job) and are lost
                // when the screen leaves composition.
                pullRemembered = MathUtils.stateOf(no);
                composer.updateRememberedValue(pullRemembered);
            }
            MutableValueState pullRefreshing = (MutableValueState) pullRemembered;
            Object startedRemembered = composer.rememberedValue();
            if (startedRemembered == empty) {
                startedRemembered = MathUtils.stateOf(no);
                composer.updateRememberedValue(startedRemembered);
            }
            // refreshStarted and refreshJob are passed only to the refresh lambda built below.
            MutableValueState refreshStarted = (MutableValueState) startedRemembered;
            Object jobStateRemembered = composer.rememberedValue();
            if (jobStateRemembered == empty) {
                jobStateRemembered = MathUtils.stateOf(null);
                composer.updateRememberedValue(jobStateRemembered);
            }
            MutableValueState refreshJob = (MutableValueState) jobStateRemembered;
            // changed(playlists) compares the state holder itself, not the list it holds.
            boolean playlistsChanged = composer.changed(playlists);
            // Bits 1..3 belong to store: 4 means it changed; only an unknown state (8) compares
            // the instance again, so a pass takes the same slots as the one before.
            int storeBits = dirty & 0xe;
            // The refresh lambda is rebuilt when the playlists holder, the store instance or the
            // scope changes, so it does not keep a previous store or scope.
            boolean refreshChanged = playlistsChanged | (storeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(store))
                    | composer.changedInstance(scope);
            Object refreshRemembered = composer.rememberedValue();
            if (refreshChanged || refreshRemembered == empty) {
                // RefreshLambda receives the store, both refresh flags, the job holder, the
                // playlists state and the scope.
                refreshRemembered = new RefreshLambda(store, refreshStarted, refreshJob, pullRefreshing, playlists, scope);
                composer.updateRememberedValue(refreshRemembered);
            }
            Function0 onRefresh = (Function0) refreshRemembered;
            Object[] modeInputs = new Object[0];
            Object modeFactory = composer.rememberedValue();
            if (modeFactory == empty) {
                modeFactory = new InitialStateFactory((byte) 23);
                composer.updateRememberedValue(modeFactory);
            }
            // The layout mode is restorable; it later keys the scroll-reset effect and feeds the
            // floating-button visibility check.
            MutableValueState layoutMode = (MutableValueState) RestorableState.rememberRestorable(modeInputs,
                    (Function0) modeFactory, composer, 48);
            // Both a list and a grid scroll state exist whatever the mode; the floating-button
            // check and the scroll reset read both.
            ActionHandler listState = ListScrollStates.remember(composer);
            GridScrollState gridState = GridScrollStates.remember(0, 0, 3, composer);
            // Up to 11 playlists the create action stays inline; beyond that it floats once scrolled.
            boolean showInlineCreate = !offlineOnly && ((List) playlists.getValue()).size() <= 11;
            Object fabRemembered = composer.rememberedValue();
            if (fabRemembered == empty) {
                // Created once; the derived value recomputes when the list, grid or mode state it
                // reads changes, not on every pass.
                fabRemembered = DerivedStates.derive(new ScrollFabVisibility(listState, gridState, layoutMode, (byte) 0));
                composer.updateRememberedValue(fabRemembered);
            }
            ValueState fabScrolledAway = (ValueState) fabRemembered;
            boolean showFloatingCreate;
            // Example: 12 playlists online and scrolled away show the floating button; 12
            // playlists not scrolled away, or any count offline, hide it.
            if (!offlineOnly && (((List) playlists.getValue()).size() > 11 && (Boolean) fabScrolledAway.getValue())) {
                showFloatingCreate = true;
            } else {
                showFloatingCreate = false;
            }
            // Without sign-in both the inline and floating create actions call onSignInRequired
            // instead.
            Function0 createAction = signedIn ? onCreatePlaylist : onSignInRequired;
            // Actions are disabled while the store's busy flow reports true.
            boolean enabled = !(Boolean) busy.getValue();
            boolean listChanged = composer.changed((List) playlists.getValue());
            int offlineBits = dirty & 0xe000;
            // offlineBits of 16384 means offlineOnly was marked changed; the favorites lookup
            // reruns on that or when the list value differs.
            boolean specialChanged = listChanged | offlineBits == 16384;
            Object specialRemembered = composer.rememberedValue();
            if (specialChanged || specialRemembered == empty) {
                // This finds the first playlist that is the favorites one (the special playlist). It stays null in
                // offline mode or when no entry qualifies.
                PlaylistEntry found;
                // The loop stops at the first favorites entry; an empty list or no match leaves
                // null.
                if (!offlineOnly) {
                    Iterator iterator = ((List) playlists.getValue()).iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (!PlaylistEntryKt.isFavorites((PlaylistEntry) candidate)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        found = (PlaylistEntry) candidate;
                        break;
                    }
                } else {
                    found = null;
                }
                composer.updateRememberedValue(found);
                specialRemembered = found;
            }
            PlaylistEntry specialPlaylist = (PlaylistEntry) specialRemembered;
            boolean pinnedChanged = composer.changed((List) playlists.getValue()) | offlineBits == 16384;
            Object pinnedRemembered = composer.rememberedValue();
            if (pinnedChanged || pinnedRemembered == empty) {
                ArrayList filtered;
                // Offline, pinned holds only entries whose id is "downloaded"; online it holds
                // system playlists other than favorites, in list order.
                if (offlineOnly) {
                    Iterable source = (List) playlists.getValue();
                    filtered = new ArrayList<>();
                    for (Object item : source) {
                        if (ComposeSupport.areEqual(((PlaylistEntry) item).id, "downloaded")) {
                            filtered.add(item);
                        }
                    }
                } else {
                    Iterable source = (List) playlists.getValue();
                    filtered = new ArrayList<>();
                    for (Object item : source) {
                        PlaylistEntry entry = (PlaylistEntry) item;
                        if (!PlaylistEntryKt.isFavorites(entry) && entry.system) {
                            filtered.add(item);
                        }
                    }
                }
                pinnedRemembered = filtered;
                composer.updateRememberedValue(pinnedRemembered);
            }
            List pinnedPlaylists = (List) pinnedRemembered;
            boolean othersChanged = composer.changed((List) playlists.getValue()) | offlineBits == 16384;
            Object othersRemembered = composer.rememberedValue();
            // Offline there are no user playlists; online they are the non-favorite, non-system
            // entries in list order.
            if (othersChanged || othersRemembered == empty) {
                if (offlineOnly) {
                    othersRemembered = emptyList;
                } else {
                    Iterable source = (List) playlists.getValue();
                    ArrayList others = new ArrayList<>();
                    othersRemembered = others;
                    for (Object item : source) {
                        PlaylistEntry entry = (PlaylistEntry) item;
                        if (!PlaylistEntryKt.isFavorites(entry) && !entry.system) {
                            others.add(item);
                        }
                    }
                }
                composer.updateRememberedValue(othersRemembered);
            }
            List otherPlaylists = (List) othersRemembered;
            Object orderRemembered = composer.rememberedValue();
            // The ordered state is seeded only once; later list changes reach it through the sync
            // effect launched below.
            if (orderRemembered == empty) {
                orderRemembered = MathUtils.stateOf(otherPlaylists);
                composer.updateRememberedValue(orderRemembered);
            }
            MutableValueState orderedPlaylists = (MutableValueState) orderRemembered;
            // Compared by instance, so a rebuilt others list rebuilds the sync lambda even if its
            // contents are equal.
            boolean othersInstanceChanged = composer.changedInstance(otherPlaylists);
            Object syncRemembered = composer.rememberedValue();
            if (othersInstanceChanged || syncRemembered == empty) {
                // SyncEffect receives the new others list and the ordered state it writes into.
                syncRemembered = new SyncEffect(otherPlaylists, orderedPlaylists, null, (byte) 23);
                composer.updateRememberedValue(syncRemembered);
            }
            Effects.launched(composer, otherPlaylists, (Function2) syncRemembered);
            // The feedback performer goes to the reorder move handler and to the content lambda.
            FeedbackPerformer feedback = (FeedbackPerformer) composer.consume(UiLocals.feedback);
            Iterable entries = (List) playlists.getValue();
            // Keys are "id:revision" with a missing revision written as empty, so id p1 without
            // revision gives "p1:"; a change in any id or revision gives the revision sync a new
            // key.
            ArrayList playlistKeys = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
            for (PlaylistEntry entry : (Iterable<PlaylistEntry>) entries) {
                String id = entry.id;
                String revision = entry.revision;
                if (revision == null) {
                    revision = "";
                }
                playlistKeys.add(id + ":" + revision);
            }
            // The revision sync is rebuilt when the playlists holder or the store changes.
            boolean keysChanged = composer.changed(playlists) | (storeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(store));
            Object keysRemembered = composer.rememberedValue();
            if (keysChanged || keysRemembered == empty) {
                keysRemembered = new PlaylistRevisionSync(store, playlists, null, (byte) 24);
                composer.updateRememberedValue(keysRemembered);
            }
            Effects.launched(composer, playlistKeys, (Function2) keysRemembered);
            List ordered = (List) orderedPlaylists.getValue();
            // Visible order is favorites (if any), then pinned, then the user's ordered list:
            // favorites F, pinned S1 and ordered [A, B] give [F, S1, A, B].
            boolean sectionsChanged = composer.changed(specialPlaylist) | composer.changed(pinnedPlaylists)
                    | composer.changed(ordered);
            Object sectionsRemembered = composer.rememberedValue();
            if (sectionsChanged || sectionsRemembered == empty) {
                ListAccumulator builder = ListBuilders.newBuilder();
                if (specialPlaylist != null) {
                    builder.add(specialPlaylist);
                }
                builder.addAll(pinnedPlaylists);
                builder.addAll((List) orderedPlaylists.getValue());
                sectionsRemembered = ListBuilders.build(builder);
                composer.updateRememberedValue(sectionsRemembered);
            }
            List visiblePlaylists = (List) sectionsRemembered;
            // Sums counts over all playlists, not only visible ones; ids absent from the counts
            // map add 0, so counts {a: 3} with playlists a and b give 3.
            Iterator countIterator = ((List) playlists.getValue()).iterator();
            int totalTrackCount = 0;
            while (countIterator.hasNext()) {
                PlaylistEntry entry = (PlaylistEntry) countIterator.next();
                Integer count = (Integer) ((Map) trackCounts.getValue()).get(entry.id);
                totalTrackCount += count != null ? count.intValue() : 0;
            }
            boolean snapshotChanged = composer.changed((List) playlists.getValue());
            Object snapshotRemembered = composer.rememberedValue();
            // A remembered copy of the list handed to both sheets; it is replaced only when the
            // list value differs.
            if (snapshotChanged || snapshotRemembered == empty) {
                snapshotRemembered = (List) playlists.getValue();
                composer.updateRememberedValue(snapshotRemembered);
            }
            List playlistSnapshot = (List) snapshotRemembered;
            boolean jobsChanged = composer.changed((List) importJobs.getValue());
            Object jobRemembered = composer.rememberedValue();
            // The active job is the first in list order whose status is "running" or "queued"; a
            // list of only finished jobs gives null.
            if (jobsChanged || jobRemembered == empty) {
                Iterator jobIterator = ((List) importJobs.getValue()).iterator();
                Object candidate;
                ImportJobDto job;
                do {
                    if (!jobIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = jobIterator.next();
                    job = (ImportJobDto) candidate;
                } while (!ComposeSupport.areEqual(job.getStatus(), "running")
                        && !ComposeSupport.areEqual(job.getStatus(), "queued"));
                jobRemembered = (ImportJobDto) candidate;
                composer.updateRememberedValue(jobRemembered);
            }
            ImportJobDto activeJob = (ImportJobDto) jobRemembered;
            // Selection, job message, tracked jobs and preview are restorable states shared
            // between the content lambda, the sheet handlers and the effects below.
            Object[] selectionInputs = new Object[0];
            Object selectionFactory = composer.rememberedValue();
            if (selectionFactory == empty) {
                selectionFactory = new InitialStateFactory((byte) 24);
                composer.updateRememberedValue(selectionFactory);
            }
            MutableValueState selectionState = (MutableValueState) RestorableState.rememberRestorable(selectionInputs,
                    (Function0) selectionFactory, composer, 48);
            Object[] messageInputs = new Object[0];
            Object messageFactory = composer.rememberedValue();
            if (messageFactory == empty) {
                messageFactory = new InitialStateFactory((byte) 25);
                composer.updateRememberedValue(messageFactory);
            }
            MutableValueState jobMessage = (MutableValueState) RestorableState.rememberRestorable(messageInputs,
                    (Function0) messageFactory, composer, 48);
            Object[] trackedInputs = new Object[0];
            Object trackedFactory = composer.rememberedValue();
            if (trackedFactory == empty) {
                trackedFactory = new InitialStateFactory((byte) 26);
                composer.updateRememberedValue(trackedFactory);
            }
            MutableValueState trackedJobs = (MutableValueState) RestorableState.rememberRestorable(trackedInputs,
                    (Function0) trackedFactory, composer, 48);
            Object[] previewInputs = new Object[0];
            Object previewFactory = composer.rememberedValue();
            if (previewFactory == empty) {
                previewFactory = new InitialStateFactory((byte) 20);
                composer.updateRememberedValue(previewFactory);
            }
            MutableValueState previewState = (MutableValueState) RestorableState.rememberRestorable(previewInputs,
                    (Function0) previewFactory, composer, 48);
            androidx.lifecycle.LifecycleOwner lifecycle = (androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.OWNER);
            // The application context must be AoiApplication or the cast fails; its environment is
            // passed to the lifecycle observer effect.
            Context applicationContext = ((Context) composer.consume(AndroidLocals.CONTEXT)).getApplicationContext();
            AppEnvironment environment = ((AoiApplication) applicationContext).environment;
            // The observer effect is rebuilt when any of its state holders, the environment, the
            // store or the lifecycle owner changes.
            boolean observerChanged = composer.changed(importJobs) | composer.changed(trackedJobs)
                    | composer.changedInstance(environment) | (storeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(store))
                    | composer.changed(jobMessage) | composer.changed(previewState) | composer.changedInstance(lifecycle);
            Object observerRemembered = composer.rememberedValue();
            Object observer;
            if (!observerChanged && observerRemembered != empty) {
                observer = observerRemembered;
            } else {
                observer = new LifecycleObserverEffect(lifecycle, environment, importJobs, trackedJobs, store, jobMessage,
                        previewState);
                composer.updateRememberedValue(observer);
            }
            // Keyed on the lifecycle owner, so a new owner replaces the observer effect registered
            // for the previous one.
            Effects.disposable(lifecycle, (Function1) observer, composer);
            List jobs = (List) importJobs.getValue();
            boolean jobsEffectChanged = composer.changed(trackedJobs) | composer.changed(importJobs)
                    | (storeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(store));
            Object jobsEffect = composer.rememberedValue();
            if (jobsEffectChanged || jobsEffect == empty) {
                jobsEffect = new ImportJobsEffect(trackedJobs, importJobs, store, null);
                composer.updateRememberedValue(jobsEffect);
            }
            // Keyed on the current jobs list, so a new list value starts the import-jobs effect
            // again with the tracked jobs and store.
            Effects.launched(composer, jobs, (Function2) jobsEffect);
            Boolean isRefreshing = ((Boolean) refreshing.getValue()).booleanValue();
            LayoutMode mode = (LayoutMode) layoutMode.getValue();
            boolean resetChanged = composer.changed(refreshing) | composer.changed(layoutMode)
                    | composer.changed(listState) | composer.changed(gridState);
            Object resetEffect = composer.rememberedValue();
            if (resetChanged || resetEffect == empty) {
                resetEffect = new LibraryScrollReset(listState, gridState, refreshing, layoutMode, null, (byte) 20);
                composer.updateRememberedValue(resetEffect);
            }
            // Keyed on both the refreshing flag and the layout mode; a change in either restarts
            // the scroll reset.
            Effects.launchedPair(isRefreshing, mode, (Function2) resetEffect, composer);
            Boolean refreshKey = refreshRequested;
            // 131072 means refreshRequested was marked changed; that flag also keys the launched
            // auto-refresh effect.
            boolean autoChanged = (dirty & 0x70000) == 131072 | composer.changed(refreshing)
                    | (storeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(store));
            Object autoEffect = composer.rememberedValue();
            if (autoChanged || autoEffect == empty) {
                autoEffect = new AutoRefreshEffect(refreshRequested, store, refreshing, null);
                composer.updateRememberedValue(autoEffect);
            }
            Effects.launched(composer, refreshKey, (Function2) autoEffect);
            boolean disposableChanged = composer.changed(refreshing) | composer.changedInstance(scope)
                    | (storeBits == 4 || (dirty & 8) != 0 && composer.changedInstance(store));
            Object disposableRemembered = composer.rememberedValue();
            if (disposableChanged || disposableRemembered == empty) {
                disposableRemembered = new RefreshDisposable(scope, refreshing, store, (byte) 29);
                composer.updateRememberedValue(disposableRemembered);
            }
            Function1 refreshDisposable = (Function1) disposableRemembered;
            // Keyed on Unit, so this effect is set up when the screen enters composition and
            // disposed when it leaves, capturing the scope, refreshing state and store.
            Effects.disposable(Unit.INSTANCE, refreshDisposable, composer);
            boolean feedbackChanged = composer.changedInstance(feedback);
            Object moveRemembered = composer.rememberedValue();
            if (feedbackChanged || moveRemembered == empty) {
                moveRemembered = new ReorderMoveHandler(feedback, orderedPlaylists, null);
                composer.updateRememberedValue(moveRemembered);
            }
            // rememberReorderState holds the move handler through rememberUpdated, so a rebuilt
            // handler reaches an existing reorder state.
            ReorderState reorderState = rememberReorderState(gridState, (MoveHandler) moveRemembered, composer);
            WeakHashMap insetsCache = InsetsCache.viewInsets;
            // Content padding is 16 on both sides, status-bar inset plus 16 on top, and bottom-bar
            // height plus 16 at the bottom.
            float topPadding = UiHelpers.topInsetPlus(InsetsHolders.current(composer).statusBars, composer, 16.0F);
            CompositionLocalKey bottomBarLocal = ScaffoldLocals.BOTTOM_BAR;
            // The bottom bar height comes from the scaffold local and is read again for the
            // floating button's offset.
            float bottomPadding = ((BottomInsets) composer.consume(bottomBarLocal)).height + 16.0F;
            EdgeInsets contentPadding = new EdgeInsets(16.0F, topPadding, 16.0F, bottomPadding);
            ContentSlot root = ContentSlot.EMPTY;
            UiModifier boxModifier = SizeModifiers.fillMaxSize(root, 1.0F);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            // Unlike the children in snackbarRow, this box sets its composite key unconditionally
            // and then applies it.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCAL_MAP);
            NodeUpdater.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY);
            NodeUpdater.apply(composer, NodeSetters.APPLY_COMPOSITE_KEY);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            // The pull indicator follows the local pullRefreshing flag, not the store's refreshing
            // flow; the refresh lambda holds that flag.
            LayoutHelpers.pullRefreshBox((Boolean) pullRefreshing.getValue(), onRefresh, null,
                    ComposableLambdas.remember(-1325706167,
                            new ImportDialogLambda(listState, contentPadding, onHeaderAction, onBack, activeJob, selectionState,
                                    offlineOnly, layoutMode, signedIn, enabled, playlists, totalTrackCount,
                                    visiblePlaylists, trackCounts, settings, onSelectTab, showInlineCreate, createAction,
                                    importJobs, refreshing, scope, store, pickerSheetVisible, menuSheetVisible,
                                    onSignInRequired, jobMessage, gridState, specialPlaylist, pinnedPlaylists,
                                    reorderState, feedback, onOpenPlaylist, orderedPlaylists),
                            composer),
                    composer, 3072, 4);
            BoxAlignment floatingAlignment = Alignments.FLOATING_END;
            // The floating button aligns to the box's floating end, 16 from the end and 16 above
            // the bottom bar.
            UiModifier fabModifier = Paddings.paddingEdges(BoxScopeImpl.INSTANCE.align(root, floatingAlignment), 0.0F,
                    0.0F, 16.0F, 16.0F + ((BottomInsets) composer.consume(bottomBarLocal)).height, 3);
            // Enter combines a fade with a slide and exit does the same; both offset functions are
            // remembered once.
            r42 fadeIn = m42.e(null, 3);
            Object slideInOffset = composer.rememberedValue();
            if (slideInOffset == empty) {
                slideInOffset = new OffsetFunctions((byte) 5);
                composer.updateRememberedValue(slideInOffset);
            }
            r42 enter = fadeIn.a(Transitions.slideIn((Function1) slideInOffset));
            l62 fadeOut = m42.f(null, 3);
            Object slideOutOffset = composer.rememberedValue();
            if (slideOutOffset == empty) {
                slideOutOffset = new OffsetFunctions((byte) 6);
                composer.updateRememberedValue(slideOutOffset);
            }
            // Visibility follows showFloatingCreate; the button content receives createAction and
            // the signed-in flag.
            q73.c(showFloatingCreate, fabModifier, enter,
                    fadeOut.a(Transitions.slideOut((Function1) slideOutOffset)), null,
                    ComposableLambdas.remember(300845339, new CreateFabContent(createAction, signedIn, (byte) 7),
                            composer),
                    composer, 200064, 16);
            // Closes the outer box before the sheets, so the sheets are its siblings rather than
            // its children.
            composer.end(true);
            // Each sheet is composed only while its restorable flag is true, inside its own
            // replace group; the hidden case uses a different, empty group.
            if ((Boolean) pickerSheetVisible.getValue()) {
                composer.startReplaceGroup(1027584373);
                boolean pickerChanged = composer.changed(pickerSheetVisible);
                Object dismissRemembered = composer.rememberedValue();
                if (pickerChanged || dismissRemembered == empty) {
                    dismissRemembered = new DismissAction(pickerSheetVisible, (byte) 24);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                // The picked handler receives onOpenPlaylist, the picker flag and the selection
                // state, and is rebuilt when either state holder changes.
                boolean pickedChanged = composer.changed(pickerSheetVisible) | composer.changed(selectionState);
                Object pickedRemembered = composer.rememberedValue();
                if (pickedChanged || pickedRemembered == empty) {
                    pickedRemembered = new PlaylistPickedHandler(onOpenPlaylist, pickerSheetVisible, selectionState,
                            (byte) 0);
                    composer.updateRememberedValue(pickedRemembered);
                }
                Function2 onPicked = (Function2) pickedRemembered;
                // The preview handler is a StateSetter bound to previewState, rebuilt when that
                // holder changes.
                boolean previewChanged = composer.changed(previewState);
                Object previewRemembered = composer.rememberedValue();
                if (previewChanged || previewRemembered == empty) {
                    previewRemembered = new StateSetter(previewState, (byte) 13);
                    composer.updateRememberedValue(previewRemembered);
                }
                Function1 onPreview = (Function1) previewRemembered;
                // Shifting left by 3 moves the store, playback and api slots from bits 1–9 to
                // 4–12, their positions as playlistPicker's second to fourth parameters.
                int shifted = dirty << 3;
                LibrarySheets.playlistPicker(playlistSnapshot, store, playback, api, onDismiss, onPicked, onPreview,
                        composer, shifted & 0x70 | 0x240 | shifted & 0x380 | shifted & 0x1c00);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1028122533);
                composer.end(false);
            }
            if ((Boolean) menuSheetVisible.getValue()) {
                composer.startReplaceGroup(1028164414);
                boolean menuChanged = composer.changed(menuSheetVisible);
                Object dismissRemembered = composer.rememberedValue();
                if (menuChanged || dismissRemembered == empty) {
                    dismissRemembered = new DismissAction(menuSheetVisible, (byte) 19);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                boolean openChanged = composer.changed(menuSheetVisible);
                Object openRemembered = composer.rememberedValue();
                if (openChanged || openRemembered == empty) {
                    // The open handler receives onOpenPlaylist and the menu flag.
                    openRemembered = new OpenPlaylistHandler(onOpenPlaylist, menuSheetVisible, (byte) 1);
                    composer.updateRememberedValue(openRemembered);
                }
                // The menu gets only the snapshot, store and two handlers; the store's bits are
                // shifted into its second parameter slot.
                LibrarySheets.playlistMenu(playlistSnapshot, store, onDismiss, (Function1) openRemembered, composer,
                        0x40 | dirty << 3 & 0x70);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1028478661);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // All twelve arguments and the caller's original flags are captured to rerun the
            // screen.
            restartScope.updateBlock = new LibraryScreenRestart(store, playback, api, signedIn, offlineOnly,
                    refreshRequested, onSelectTab, onSignInRequired, onCreatePlaylist, onOpenPlaylist, onHeaderAction,
                    onBack, changed);
        }
    }

    /**
     * Draws the collection header on a full-width sketch surface with corner 20; the content
     * lambda gets the active flag, layout mode, title, accent tone and three callbacks.
     */
    public static final void collectionHeaderCard(boolean active, LayoutMode layoutMode, boolean compact,
            Function0 onAction, Function0 onLayoutToggle, Function0 onSecondaryAction, String title, Composer composer,
            int changed) {
        composer.startRestartGroup(644612394);
        // layoutMode is compared by ordinal, so values with the same ordinal count as unchanged.
        int dirty = changed | (composer.changedBoolean(active) ? 4 : 2)
                | (composer.changedInt(layoutMode.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 2048 : 1024)
                | (composer.changedInstance(onLayoutToggle) ? 16384 : 8192)
                | (composer.changedInstance(onSecondaryAction) ? 131072 : 65536)
                | (composer.changed(title) ? 1048576 : 524288);
        // 599058 is the all-unchanged pattern for the slots covered by mask 0x92413.
        if (composer.shouldExecute(dirty & 1, (0x92413 & dirty) != 599058)) {
            long accent = ((AppColorScheme) composer.consume(ColorSchemeLocals.LOCAL)).accentTone;
            SketchComponentsKt.SketchSurface(SizeModifiers.fillMaxWidth(ContentSlot.EMPTY, 1.0F), z76.a(20.0F), 0.0F, null,
                    null, false,
                    ComposableLambdas.remember(1453507941, new HeaderCardContent(active, onLayoutToggle,
                            onSecondaryAction, onAction, title, accent, layoutMode), composer),
                    xm2.of(composer), 1572870, 60);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures every argument, including compact, with the caller's
            // original flags.
            restartScope.updateBlock = new HeaderCardRestart(active, layoutMode, compact, onAction, onLayoutToggle,
                    onSecondaryAction, title, changed);
        }
    }

    /**
     * Wraps one reorderable item: it picks its modifier and animations (defaults when unset),
     * lifts and offsets it while dragged or still marked as the dragging key, and passes the
     * result to DraggableItems.item.
     */
    public static final void reorderableItem(ReorderItemScope itemScope, ReorderState state, String key,
            UiModifier modifier, boolean enabled, ItemAnimations animations, ComposableContent content,
            Composer composer, int changed) {
        composer.startRestartGroup(346306449);
        int dirty;
        // A slot's bits are computed only when the caller left that slot as 0; a non-zero slot is
        // used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(key) ? 256 : 128;
        }
        // The modifier and enabled slots are filled without comparing them; the animations slot
        // gets a fixed value unless the caller set it.
        int dirtyDefaults = dirty | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirtyDefaults = 0x16c00 | dirty;
        }
        if ((0x180000 & changed) == 0) {
            dirtyDefaults |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        UiModifier actualModifier;
        ItemAnimations actualAnimations;
        // Skips only when the masked value is 599186 (all tracked slots unchanged) and the
        // composer is skipping.
        if ((0x92493 & dirtyDefaults) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualAnimations = animations;
        } else {
            composer.startDefaults();
            UiModifier root = ContentSlot.EMPTY;
            int dirtyFinal;
            // When the caller flags bit 0 and the defaults are still valid, the given modifier and
            // animations are kept; otherwise defaults replace them.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Bits 16–18, the animations slot, are cleared before the flags are passed on.
                dirtyFinal = dirtyDefaults & ~0x70000;
                actualModifier = modifier;
                actualAnimations = animations;
            } else {
                // Default animations are three spring specs with the same 400 setting, the
                // placement one carrying an offset threshold; this branch also sets the modifier
                // to empty and enabled to true.
                androidx.compose.animation.core.SpringSpec appearSpec = ComposeSupport.spring(0.0F, 400.0F, null, 5);
                ThresholdValue offsetThreshold = VisibilityThresholds.INT_OFFSET;
                androidx.compose.animation.core.SpringSpec placementSpec = ComposeSupport.spring(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
                androidx.compose.animation.core.SpringSpec disappearSpec = ComposeSupport.spring(0.0F, 400.0F, null, 5);
                actualAnimations = new ItemAnimations(appearSpec, placementSpec, disappearSpec);
                dirtyFinal = dirtyDefaults & ~0x70000;
                actualModifier = root;
                enabled = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1662944388);
            int stateBits = dirtyFinal & 0x70;
            // stateChanged is 1 only when state's slot reads 32 (changed); the orientation reader
            // is rebuilt then.
            int stateChanged = stateBits == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (stateChanged != 0 || remembered == empty) {
                remembered = new OrientationReader(state, (byte) 4);
                composer.updateRememberedValue(remembered);
            }
            Function0 readOrientation = (Function0) remembered;
            composer.end(false);
            DerivedValue orientation = DerivedStates.derive(readOrientation);
            // The dragging flag is derived from the key and state, and decides which of the three
            // modifier branches runs.
            DerivedValue dragging = DerivedStates.derive(new DerivedLambda(key, state, (byte) 1));
            UiModifier itemModifier;
            // While dragged the item is lifted to layer index 1 and offset by a reader chosen by
            // axis: variant 0 for ordinal 0, variant 1 for ordinal 1.
            if ((Boolean) dragging.getValue()) {
                composer.startReplaceGroup(-11550209);
                UiModifier layered = RestorableState.layerIndex(root, 1.0F);
                int ordinal = ((Axis) orientation.getValue()).ordinal();
                UiModifier offsetModifier;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.startReplaceGroup(-1663429177);
                        composer.end(false);
                        // Any axis ordinal other than 0 or 1 reaches noBranchMatched.
                        Failures.noBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(-1662931418);
                    composer.startReplaceGroup(-1662930984);
                    int offsetChanged = stateBits == 32 ? 1 : 0;
                    Object offsetRemembered = composer.rememberedValue();
                    if (offsetChanged != 0 || offsetRemembered == empty) {
                        offsetRemembered = new DragOffsetModifier(state, (byte) 1);
                        composer.updateRememberedValue(offsetRemembered);
                    }
                    Function1 offset = (Function1) offsetRemembered;
                    composer.end(false);
                    offsetModifier = OffsetModifiers.offsetBy(root, offset);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1662936154);
                    composer.startReplaceGroup(-1662935720);
                    int offsetChanged = stateBits == 32 ? 1 : 0;
                    Object offsetRemembered = composer.rememberedValue();
                    if (offsetChanged != 0 || offsetRemembered == empty) {
                        offsetRemembered = new DragOffsetModifier(state, (byte) 0);
                        composer.updateRememberedValue(offsetRemembered);
                    }
                    Function1 offset = (Function1) offsetRemembered;
                    composer.end(false);
                    offsetModifier = OffsetModifiers.offsetBy(root, offset);
                    composer.end(false);
                }
                itemModifier = layered.then(offsetModifier);
                composer.end(false);
            } else if (key.equals(state.draggingKey.getValue())) {
                composer.startReplaceGroup(-11093021);
                UiModifier layered = RestorableState.layerIndex(root, 1.0F);
                int ordinal = ((Axis) orientation.getValue()).ordinal();
                UiModifier offsetModifier;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.startReplaceGroup(-1663429177);
                        composer.end(false);
                        Failures.noBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(-1662916236);
                    composer.startReplaceGroup(-1662915802);
                    int offsetChanged = stateBits == 32 ? 1 : 0;
                    Object offsetRemembered = composer.rememberedValue();
                    if (offsetChanged != 0 || offsetRemembered == empty) {
                        offsetRemembered = new DragOffsetModifier(state, (byte) 3);
                        composer.updateRememberedValue(offsetRemembered);
                    }
                    Function1 offset = (Function1) offsetRemembered;
                    composer.end(false);
                    offsetModifier = OffsetModifiers.offsetBy(root, offset);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1662921420);
                    composer.startReplaceGroup(-1662920986);
                    int offsetChanged = stateBits == 32 ? 1 : 0;
                    Object offsetRemembered = composer.rememberedValue();
                    if (offsetChanged != 0 || offsetRemembered == empty) {
                        offsetRemembered = new DragOffsetModifier(state, (byte) 2);
                        composer.updateRememberedValue(offsetRemembered);
                    }
                    Function1 offset = (Function1) offsetRemembered;
                    composer.end(false);
                    offsetModifier = OffsetModifiers.offsetBy(root, offset);
                    composer.end(false);
                }
                itemModifier = layered.then(offsetModifier);
                composer.end(false);
            } else {
                // Items unrelated to the drag use the animations object itself as their modifier.
                composer.startReplaceGroup(-10663144);
                composer.end(false);
                itemModifier = actualAnimations;
            }
            // The combined modifier, enabled flag and dragging flag go to the item; dirtyFinal
            // shifted right by 3 moves the slots down by one parameter.
            DraggableItems.item(state, key, actualModifier.then(itemModifier), enabled, (Boolean) dragging.getValue(),
                    content, composer, dirtyFinal >> 3 & 0x71c7e);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ReorderItemRestart(itemScope, state, key, actualModifier, enabled,
                    actualAnimations, content, changed);
        }
    }

    /**
     * Draws the snackbar container as a surface with the token elevation, and gives a remembered
     * body lambda the action, content, dismiss action and their two colors.
     */
    public static final void snackbarSurface(UiModifier modifier, ComposableContent action,
            ComposableContent dismissAction, ShapeSpec shape, long containerColor, long contentColor,
            long actionContentColor, long dismissActionContentColor, ComposableContent content, Composer composer,
            int changed) {
        composer.startRestartGroup(-1218779924);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(dismissAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A fixed false value occupies the fourth slot and is compared like any boolean
            // argument.
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(shape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedLong(containerColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedLong(contentColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedLong(actionContentColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedLong(dismissActionContentColor) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // 306783378 means all ten slots read unchanged under the mask.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            // No defaults are computed here; the defaults group only skips ahead when the caller's
            // defaults are still valid.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            float elevation = SnackbarTokens.ELEVATION;
            ComposableContent body = ComposableLambdas.remember(-1343524879,
                    new SnackbarBody(action, content, dismissAction, actionContentColor, dismissActionContentColor),
                    composer);
            // Shifting right by 9 moves shape (13–15), container color (16–18) and content color
            // (19–21) into 4–6, 7–9 and 10–12 for surface's parameters; modifier keeps bits 1–3.
            int shifted = dirty >> 9;
            Surfaces.surface(modifier, shape, containerColor, contentColor, 0.0F, elevation, null, body, composer,
                    dirty & 0xe | 0xc30000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 80);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures all nine values and the caller's original flags.
            restartScope.updateBlock = new SnackbarSurfaceRestart(modifier, action, dismissAction, shape, containerColor,
                    contentColor, actionContentColor, dismissActionContentColor, content, changed);
        }
    }

    /**
     * Shows a text-only snackbar: when defaults apply it resolves shape and colors from snackbar
     * tokens, then pads the modifier by 12 and delegates to snackbarSurface with no action or
     * dismiss content.
     */
    public static final void snackbar(Handle data, UiModifier modifier, ShapeSpec shape,
            long containerColor, long contentColor, long actionColor, long actionContentColor,
            long dismissActionContentColor, Composer composer, int changed) {
        composer.startRestartGroup(274621471);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Every slot except data is filled without a comparison, so only data's bits can make the
        // body run again.
        int dirtyDefaults = dirty | 0x1b0;
        if ((changed & 0xc00) == 0) {
            dirtyDefaults = dirty | 0x5b0;
        }
        if ((changed & 0x6000) == 0) {
            dirtyDefaults |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirtyDefaults |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirtyDefaults |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyDefaults |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyDefaults |= 0x2000000;
        }
        UiModifier actualModifier;
        ShapeSpec actualShape;
        if (composer.shouldExecute(dirtyDefaults & 1, (0x2492493 & dirtyDefaults) != 38347922)) {
            composer.startDefaults();
            int dirtyFinal;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
                // 0xf00003ff keeps bit 0, the first three slots and the top bits, clearing the
                // slots of the defaulted values.
                dirtyFinal = dirtyDefaults & 0xf00003ff;
                actualShape = shape;
            } else {
                // Defaults: token shape and container color, supporting-text color for content,
                // the action-label token for both action colors, the icon token for the dismiss
                // color, and an empty modifier.
                actualShape = ShapeTokens.resolve(SnackbarTokens.SHAPE, composer);
                containerColor = ColorSchemeLocals.resolve(SnackbarTokens.CONTAINER, composer);
                contentColor = ColorSchemeLocals.resolve(SnackbarTokens.SUPPORTING_TEXT, composer);
                ColorToken actionToken = SnackbarTokens.ACTION_LABEL;
                actionColor = ColorSchemeLocals.resolve(actionToken, composer);
                actionContentColor = ColorSchemeLocals.resolve(actionToken, composer);
                dismissActionContentColor = ColorSchemeLocals.resolve(SnackbarTokens.ICON, composer);
                actualModifier = ContentSlot.EMPTY;
                dirtyFinal = dirtyDefaults & 0xf00003ff;
            }
            composer.endDefaults();
            // Two empty replace groups stand where optional action and dismiss parts would go,
            // keeping the slot sequence fixed.
            composer.startReplaceGroup(-663517017);
            composer.end(false);
            composer.startReplaceGroup(-662974393);
            composer.end(false);
            // The content is the remembered SnackbarText lambda over data.
            snackbarSurface(Paddings.paddingAll(actualModifier, 12.0F), null, null, actualShape, containerColor,
                    contentColor, actionContentColor, dismissActionContentColor,
                    ComposableLambdas.remember(-1266389126, new SnackbarText(data, (byte) 9), composer), composer,
                    dirtyFinal << 3 & 0x1c00 | 0x30000000);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualShape = shape;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the resolved modifier, shape and colors rather than the
            // caller's originals, so a rerun starts from these values.
            restartScope.updateBlock = new SnackbarMessageRestart(data, actualModifier, actualShape, containerColor,
                    contentColor, actionColor, actionContentColor, dismissActionContentColor, changed);
        }
    }

    // Builds a 'pssh' box; version 1 is written when key ids are given.
    public static byte[] buildPsshAtom(UUID systemId, UUID[] keyIds, byte[] data) {
        // Size starts at 32: size, type and version-flags words (12), the 16-byte system id and
        // the 4-byte data length; null data counts as 0 bytes.
        int length;
        if (data != null) {
            length = data.length;
        } else {
            length = 0;
        }
        length += 32;
        // Key ids add a 4-byte count plus 16 bytes each: 2 ids with 10 data bytes give 10 + 32 + 4
        // + 32 = 78.
        if (keyIds != null) {
            length += (keyIds.length << 4) + 4;
        }
        ByteBuffer buffer = ByteBuffer.allocate(length);
        // The first word is the total box size, which equals the array length.
        buffer.putInt(length);
        // The same type word parsePsshAtom checks before accepting a box.
        buffer.putInt(1886614376);
        // The version sits in the top byte of this word with all flag bits zero.
        buffer.putInt(keyIds != null ? 16777216 : 0);
        // UUIDs are written most significant half first, in ByteBuffer's default big-endian order.
        buffer.putLong(systemId.getMostSignificantBits());
        buffer.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            buffer.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                buffer.putLong(keyId.getMostSignificantBits());
                buffer.putLong(keyId.getLeastSignificantBits());
            }
        }
        // Null or empty data writes a zero length and no payload.
        if (data != null && data.length != 0) {
            buffer.putInt(data.length);
            buffer.put(data);
        } else {
            buffer.putInt(0);
        }
        return buffer.array();
    }

    /**
     * Reads an int that must be present; two reads with opposite defaults tell a stored
     * Integer.MIN_VALUE apart from a missing key.
     */
    public static final int requireInt(String key, Bundle bundle) {
        int value = bundle.getInt(key, Integer.MIN_VALUE);
        // A key holding MIN_VALUE makes the second read return MIN_VALUE, so it is returned; an
        // absent key, or a non-int value, makes both reads return their defaults and
        // throwMissingKey runs.
        if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            NodeUpdater.throwMissingKey(key);
            // Reached only if throwMissingKey returns; throw null raises a NullPointerException.
            throw null;
        }
        return value;
    }

    /**
     * Lazily builds the rounded person-add icon on a 24 by 24 viewport, caches it in the static
     * field, and returns the cached vector on later calls.
     */
    public static final LabelStyle getPersonAddIcon() {
        LabelStyle cached = cachedPersonAddIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.PersonAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        // The icon is filled with solid black.
        SolidColor fill = new SolidColor(ColorValue.BLACK);
        // First subpath: four curves tracing a circle of radius 4 around (15, 8).
        IconPathBuilder path = HashUtils.startPath(15.0F, 12.0F);
        path.relativeCurveTo(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
        path.relativeSmoothCurveTo(-1.79F, -4.0F, -4.0F, -4.0F);
        path.relativeSmoothCurveTo(-4.0F, 1.79F, -4.0F, 4.0F);
        path.relativeSmoothCurveTo(1.79F, 4.0F, 4.0F, 4.0F);
        path.close();
        // Second subpath: the outline of a plus sign centred at (5, 11), arms 2 units wide with
        // rounded ends.
        path.moveTo(6.0F, 10.0F);
        path.lineTo(6.0F, 8.0F);
        path.relativeCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.relativeSmoothCurveTo(-1.0F, 0.45F, -1.0F, 1.0F);
        path.relativeVerticalTo(2.0F);
        path.lineTo(2.0F, 10.0F);
        path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.relativeSmoothCurveTo(0.45F, 1.0F, 1.0F, 1.0F);
        path.relativeHorizontalTo(2.0F);
        path.relativeVerticalTo(2.0F);
        path.relativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.relativeSmoothCurveTo(1.0F, -0.45F, 1.0F, -1.0F);
        path.relativeVerticalTo(-2.0F);
        path.relativeHorizontalTo(2.0F);
        path.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.relativeSmoothCurveTo(-0.45F, -1.0F, -1.0F, -1.0F);
        path.lineTo(6.0F, 10.0F);
        path.close();
        // Third subpath: a rounded base spanning x 7 to 23 and y 14 to 20 below the circle.
        path.moveTo(15.0F, 14.0F);
        path.relativeCurveTo(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
        path.relativeVerticalTo(1.0F);
        path.relativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.relativeHorizontalTo(14.0F);
        path.relativeCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.relativeVerticalTo(-1.0F);
        path.relativeCurveTo(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
        path.close();
        // All three subpaths go in as one path with the black fill at full alpha.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0F, 2, 1.0F);
        // The cache field is set before the vector is returned.
        return cachedPersonAddIcon = builder.build();
    }

    /**
     * Asks the node's text-layout semantics action to fill a list and returns its first entry when
     * the action reports true; a missing action, null callback or false result gives null.
     */
    public static final androidx.compose.ui.text.TextLayoutResult findTextLayout(SemanticsNodeData node) {
        ArrayList results = new ArrayList<>();
        SemanticsKey key = SemanticsActions.GET_TEXT_LAYOUT;
        Object value = node.config.getOrNull(key);
        ActionEntry entry = (ActionEntry) (value == null ? null : value);
        if (entry != null) {
            Function1 action = (Function1) entry.action;
            // A true result is taken to mean the list holds at least one entry; results.get(0)
            // would throw on an empty list.
            if (action != null && (Boolean) action.invoke(results)) {
                return (androidx.compose.ui.text.TextLayoutResult) results.get(0);
            }
        }
        return null;
    }

    /**
     * True if any annotation holds a LinkMarker whose range intersects the whole text, 0..length.
     */
    public static final boolean hasLinkAnnotation(RichText richText) {
        int length = richText.text.length();
        List annotations = richText.annotations;
        if (annotations != null) {
            // A null annotation list returns false; a 10-character text with a link at 3..6
            // returns true.
            int size = annotations.size();
            for (int index = 0; index < size; index++) {
                AnnotationRange range = (AnnotationRange) annotations.get(index);
                if (range.item instanceof LinkMarker && RangeUtils.intersects(0, length, range.start, range.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when the key is present and mapped to null; a missing key gives false.
     */
    public static final boolean isNullValue(String key, Bundle bundle) {
        return bundle.containsKey(key) && bundle.get(key) == null;
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();
        // "ace" and "bd" give "abcde", and "ab" and "cd" give "acbd"; a length difference outside
        // 0..1 goes to illegalArgument.
        if (difference >= 0 && difference <= 1) {
            int length = first.length();
            // The capacity equals the exact output length.
            int capacity = second.length() + length;
            StringBuilder builder = new StringBuilder(capacity);
            for (int index = 0; index < first.length(); index++) {
                builder.append(first.charAt(index));
                if (second.length() > index) {
                    builder.append(second.charAt(index));
                }
            }
            return builder.toString();
        }
        Failures.illegalArgument("Invalid input received");
        return null;
    }

    /**
     * Validates and decodes a complete pssh box: size, type, version, system id, key ids for
     * version 1, and a data length matching the remaining bytes; any mismatch logs a warning and
     * returns null.
     */
    public static PsshAtom parsePsshAtom(byte[] atom) {
        ByteArrayBuffer bytes = new ByteArrayBuffer(atom);
        // 32 bytes is the smallest box: no key ids and empty data, the same base size
        // buildPsshAtom uses.
        if (bytes.limit < 32) {
            return null;
        }
        bytes.setPosition(0);
        // Position is reset, so bytesLeft covers the whole array; the advertised size must equal
        // it, rejecting trailing or missing bytes.
        int bytesLeft = bytes.bytesLeft();
        int atomSize = bytes.readInt();
        if (atomSize != bytesLeft) {
            Logs.warn("PsshAtomUtil", "Advertised atom size (" + atomSize + ") does not match buffer size: " + bytesLeft);
            return null;
        }
        int atomType = bytes.readInt();
        if (atomType != 1886614376) {
            CompositeKeys.warnWithValue("Atom type is not pssh: ", atomType, "PsshAtomUtil");
            return null;
        }
        // fullBoxVersion extracts the version from the version-flags word; only 0 and 1 pass.
        int version = BoxHeaders.fullBoxVersion(bytes.readInt());
        if (version > 1) {
            CompositeKeys.warnWithValue("Unsupported pssh version: ", version, "PsshAtomUtil");
            return null;
        }
        UUID systemId = new UUID(bytes.readLong(), bytes.readLong());
        UUID[] keyIds;
        if (version == 1) {
            // Only version 1 carries key ids; the count comes from readUnsignedIntToInt, followed
            // by 16 bytes per id.
            int keyIdCount = bytes.readUnsignedIntToInt();
            keyIds = new UUID[keyIdCount];
            for (int index = 0; index < keyIdCount; index++) {
                keyIds[index] = new UUID(bytes.readLong(), bytes.readLong());
            }
        } else {
            keyIds = null;
        }
        // A 40-byte version 0 box has 8 bytes after its 32-byte header, so dataSize must be
        // exactly 8.
        int dataSize = bytes.readUnsignedIntToInt();
        int remaining = bytes.bytesLeft();
        if (dataSize != remaining) {
            Logs.warn("PsshAtomUtil", "Atom data size (" + dataSize + ") does not match the bytes left: " + remaining);
            return null;
        }
        byte[] data = new byte[dataSize];
        bytes.readBytes(data, 0, dataSize);
        return new PsshAtom(systemId, version, data, keyIds);
    }

    /**
     * Returns the box's data only when it parses and its system id equals the expected one;
     * otherwise null, with a warning on mismatch.
     */
    public static byte[] parseSchemeData(UUID systemId, byte[] atom) {
        PsshAtom parsed = parsePsshAtom(atom);
        if (parsed == null) {
            return null;
        }
        UUID parsedId = (UUID) parsed.uuid;
        if (!systemId.equals(parsedId)) {
            Logs.warn("PsshAtomUtil", "UUID mismatch. Expected: " + systemId + ", got: " + parsedId + ".");
            return null;
        }
        return parsed.data;
    }

    /**
     * Remembers a reorder state for a grid, combining a viewport reader, an auto-scroller with
     * interval 100, a 48-unit threshold in pixels, zero padding insets and a scroll axis taken
     * from the grid's orientation.
     */
    public static final ReorderState rememberReorderState(GridScrollState gridState, MoveHandler onMove,
            Composer composer) {
        composer.startReplaceGroup(-645045624);
        // All padding is zero, so the pixel insets below are zero on every side.
        l25 padding = new l25(0.0F, 0.0F, 0.0F, 0.0F);
        composer.startReplaceGroup(1347434050);
        boolean gridChanged = composer.changed(gridState);
        Object viewportRemembered = composer.rememberedValue();
        Object empty = ComposerSentinels.EMPTY;
        if (gridChanged || viewportRemembered == empty) {
            viewportRemembered = new GridStateReaders(gridState, (byte) 0);
            composer.updateRememberedValue(viewportRemembered);
        }
        Function0 viewportReader = (Function0) viewportRemembered;
        composer.end(false);
        composer.startReplaceGroup(996643712);
        Object scrollScopeRemembered = composer.rememberedValue();
        // Each scope holder is stored once per slot; the scroller and the reorder state get
        // separate coroutine scopes.
        if (scrollScopeRemembered == empty) {
            CoroutineScope created = Effects.rememberScope(composer);
            ScopeHolder holder = new ScopeHolder(created);
            composer.updateRememberedValue(holder);
            scrollScopeRemembered = holder;
        }
        CoroutineScope scrollScope = ((ScopeHolder) scrollScopeRemembered).scope;
        // rememberUpdated keeps the latest viewport reader and interval in state, so the scroller
        // reads current values without being rebuilt.
        MutableValueState viewportState = MathUtils.rememberUpdated(viewportReader, composer);
        MutableValueState intervalState = MathUtils.rememberUpdated(100L, composer);
        composer.startReplaceGroup(1852585201);
        // The scroller is rebuilt when the grid state or scroll scope changes; the constant 100
        // compares equal after the first pass.
        boolean scrollerChanged = composer.changed(gridState) | composer.changed(scrollScope)
                | composer.changedLong(100L);
        Object scrollerRemembered = composer.rememberedValue();
        if (scrollerChanged || scrollerRemembered == empty) {
            DerivedLambda scrollSource = new DerivedLambda(viewportState, intervalState, (byte) 2);
            scrollerRemembered = new AutoScroller(gridState, scrollScope, scrollSource);
            composer.updateRememberedValue(scrollerRemembered);
        }
        AutoScroller scroller = (AutoScroller) scrollerRemembered;
        composer.end(false);
        composer.end(false);
        bu1 density = (bu1) composer.consume(UiLocals.density);
        // At density 2, 48 becomes 96 pixels.
        float thresholdPx = density.toPx(48.0F);
        Object stateScopeRemembered = composer.rememberedValue();
        if (stateScopeRemembered == empty) {
            CoroutineScope created = Effects.rememberScope(composer);
            ScopeHolder holder = new ScopeHolder(created);
            composer.updateRememberedValue(holder);
            stateScopeRemembered = holder;
        }
        CoroutineScope stateScope = ((ScopeHolder) stateScopeRemembered).scope;
        // onMove is held through rememberUpdated, so an existing reorder state sees a new handler.
        MutableValueState moveState = MathUtils.rememberUpdated(onMove, composer);
        LayoutDirection direction = (LayoutDirection) composer.consume(UiLocals.layoutDirection);
        // Start and end follow layout direction and swap sides in right-to-left layouts; with zero
        // padding both are 0.
        float startPx = density.toPx(Paddings.startPadding(padding, direction));
        float endPx = density.toPx(Paddings.endPadding(padding, direction));
        float topPx = density.toPx(0.0F);
        float bottomPx = density.toPx(0.0F);
        PixelInsets insets = new PixelInsets(startPx, endPx, topPx, bottomPx);
        composer.startReplaceGroup(1347465600);
        boolean orientationChanged = composer.changed(gridState);
        Object orientationRemembered = composer.rememberedValue();
        if (orientationChanged || orientationRemembered == empty) {
            orientationRemembered = new GridStateReaders(gridState, (byte) 1);
            composer.updateRememberedValue(orientationRemembered);
        }
        Function0 orientationReader = (Function0) orientationRemembered;
        composer.end(false);
        DerivedValue orientation = DerivedStates.derive(orientationReader);
        // The axis is read during composition so an orientation change is part of the rebuild key
        // below.
        Axis currentAxis = (Axis) orientation.getValue();
        composer.startReplaceGroup(1347468268);
        boolean stateChanged = composer.changed(stateScope) | composer.changed(gridState) | composer.changedFloat(48.0F)
                | composer.changed(padding) | composer.changed(scroller) | composer.changed(currentAxis);
        Object stateRemembered = composer.rememberedValue();
        if (stateChanged || stateRemembered == empty) {
            // Ordinal 0 maps to VERTICAL, ordinal 1 to HORIZONTAL; any other value reaches
            // noBranchMatched.
            int ordinal = ((Axis) orientation.getValue()).ordinal();
            ScrollAxis axis;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Failures.noBranchMatched();
                    return null;
                }
                axis = ScrollAxis.HORIZONTAL;
            } else {
                axis = ScrollAxis.VERTICAL;
            }
            GridItemLookup lookup = new GridItemLookup(gridState, (byte) 0);
            // The state is rebuilt when the scope, grid state, scroller or axis changes, binding
            // the item lookup, move handler, threshold and insets.
            ReorderState created = new ReorderState(lookup, stateScope, moveState, thresholdPx, insets, scroller,
                    direction, axis);
            composer.updateRememberedValue(created);
            stateRemembered = created;
        }
        ReorderState state = (ReorderState) stateRemembered;
        composer.end(false);
        composer.end(false);
        return state;
    }

    /**
     * Searches the owner's layout-node-to-holder map in order for the first node whose semantics
     * id matches, returning its holder or null.
     */
    public static final ViewHolderNode findHolderByNodeId(ViewHostOwner owner, int nodeId) {
        Iterator iterator = ((Iterable) owner.getLayoutNodeToHolder().entrySet()).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((LayoutNodeImpl) ((Map.Entry) candidate).getKey()).semanticsId != nodeId);
        Map.Entry entry = (Map.Entry) candidate;
        if (entry != null) {
            return (ViewHolderNode) entry.getValue();
        }
        return null;
    }

    /**
     * Maps role values to Android widget class names; roles 2 and 4, and any value outside those
     * listed, return null.
     */
    public static final String accessibilityClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    public static boolean appendSourceLocation(int kind, SourceLocation location, StringBuilder builder) {
        if (kind - 1 == 0 && location != SourceLocation.EMPTY) {
            builder.append(location.className());
            builder.append('.');
            builder.append(location.methodName());
            builder.append(':');
            builder.append(location.lineNumber());
            return true;
        }
        return false;
    }

    /**
     * Requires 0 <= index < size and returns with no effect when that holds.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        // Index 5 with size 3 throws IndexOutOfBoundsException "index (5) must be less than size
        // (3)"; index -1 gives "index (-1) must not be negative".
        if (index >= 0) {
            // A negative size goes to illegalArgument as "negative size: -2" instead; 15 is the
            // prefix's length.
            if (size < 0) {
                int capacity = String.valueOf(size).length() + 15;
                Failures.illegalArgument(UiHelpers.appendInt(size, "negative size: ", new StringBuilder(capacity)));
                return;
            }
            message = TextFormats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = TextFormats.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Like checkElementIndex, but index may equal size: index 3 with size 3 passes. Failures go to
     * indexOutOfBounds with badPositionIndex's message.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        Failures.indexOutOfBounds(badPositionIndex(index, size, "index"));
    }

    /**
     * Requires 0 <= start <= end <= size. The message names start first, then end, then their
     * order: start 2, end 1, size 5 gives "end index (1) must not be less than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? TextFormats.lenientFormat("end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(end), Integer.valueOf(start))
                    : badPositionIndex(end, size, "end index")
                    : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * Builds the message for one bad position: a negative index first, then too large for a
     * non-negative size; a negative size goes to illegalArgument instead.
     */
    public static String badPositionIndex(int index, int size, String description) {
        if (index < 0) {
            return TextFormats.lenientFormat("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return TextFormats.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        int length = String.valueOf(size).length();
        Failures.illegalArgument(UiHelpers.appendInt(size, "negative size: ", new StringBuilder(length + 15)));
        return null;
    }
}
