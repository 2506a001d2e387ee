/*
 * Composable body for search results inside a box, drawing either an album grid or a result list
 * depending on the release filter. Each layout's item builder is remembered in the composer and
 * rebuilt only when one of its captured inputs changes. For the Tracks filter it also finds the
 * first track matching a highlighted key. When playback is ready and the derived state is false,
 * it shows a rounded button at the bottom end whose content carries a scroll action to that index.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

public final class SearchResultsContent implements Function3 {
    public final ReleaseFilter filter;
    public final float topPadding;
    public final GridScrollState gridState;
    public final Function0 callback;
    public final String gridKey;
    public final LoadSource source;
    public final MutableState firstState;
    public final MutableState secondState;
    public final boolean enabled;
    public final List items;
    public final String queryText;
    public final List albumItems;
    public final ResultCallback resultCallback;
    public final ActionHandler actionHandler;
    public final String listKey;
    public final MutableState tracksState;
    public final BackendApi api;
    public final PlaybackController playback;
    public final Function0 secondaryCallback;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final String extraText;
    public final Map itemMap;
    public final LibraryStore library;
    public final Set highlightKeys;
    public final CoroutineScope scope;

    public SearchResultsContent(ReleaseFilter releaseFilter, float f, GridScrollState gridState, Function0 function0, String str, LoadSource loadSource, MutableState mutableState, MutableState mutableState2, boolean z, List list, String str2, List list2, ResultCallback resultCallback, ActionHandler actionHandler, String str3, MutableState mutableState3, BackendApi backendApi, PlaybackController playbackController, Function0 function02, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, String str4, Map map, LibraryStore libraryStore, Set set, CoroutineScope coroutineScope) {
        this.filter = releaseFilter;
        this.topPadding = f;
        this.gridState = gridState;
        this.callback = function0;
        this.gridKey = str;
        this.source = loadSource;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.enabled = z;
        this.items = list;
        this.queryText = str2;
        this.albumItems = list2;
        this.resultCallback = resultCallback;
        this.actionHandler = actionHandler;
        this.listKey = str3;
        this.tracksState = mutableState3;
        this.api = backendApi;
        this.playback = playbackController;
        this.secondaryCallback = function02;
        this.thirdState = mutableState4;
        this.fourthState = mutableState5;
        this.fifthState = mutableState6;
        this.sixthState = mutableState7;
        this.extraText = str4;
        this.itemMap = map;
        this.library = libraryStore;
        this.highlightKeys = set;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer2 composer2 = (Composer2) obj2;
        int changedFlags = (Integer) obj3;
        boxScope.getClass();
        // When both bits under mask 6 are clear the scope's state is unknown, so the composer is
        // asked: 4 marks the scope changed, 2 marks it unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer2.changed(boxScope) ? 4 : 2;
        }
        // (changedFlags & 0x13) equals 18 only when bit 16 is set, the scope is marked unchanged
        // (2) and bit 1 is clear; only then is the second argument false, and when shouldExecute
        // returns false the else branch skips to the group end.
        if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            ContentSlot base = ContentSlot.BASE;
            Object empty = ComposerDefaults.EMPTY;
            // Albums get a grid; every other filter gets a list, with extra highlight handling for
            // Tracks.
            if (this.filter == ReleaseFilter.Albums) {
                // Each branch opens a group under its own key, and every startGroup here is closed
                // by a matching endGroup(false).
                composer2.startGroup(887810730);
                UpContent upContent = new UpContent();
                Modifier2 modifier = ModifierFactory.fillWidth(base, 1.0f);
                // Bottom padding is 32 plus the current bottom inset: an inset of 24 gives 56.
                float bottom = 32.0f + ((Dp) composer2.current(DimensionKeys.BOTTOM_INSET)).value;
                EdgeInsets insets = new EdgeInsets(16.0f, this.topPadding, 16.0f, bottom);
                CardShape spacing = new CardShape(12.0f, true, new SpacingAlignment((byte) 19));
                CardShape spacing2 = new CardShape(12.0f, true, new SpacingAlignment((byte) 19));
                // The checks are joined with | rather than ||, so every changed call runs on each
                // pass even after one has already returned true.
                boolean f2 = composer2.changed(this.callback) | composer2.changed(this.gridKey) | composer2.changedInt(this.source.ordinal()) | composer2.changed(this.firstState) | composer2.changedInt(this.filter.ordinal()) | composer2.changed(this.secondState) | composer2.changedBoolean(this.enabled) | composer2.changedInstance(this.items) | composer2.changed(this.queryText) | composer2.changedInstance(this.albumItems) | composer2.changed(this.resultCallback);
                Object P = composer2.rememberedValue();
                // The item builder is rebuilt when any captured input changed or when no value is
                // remembered yet (EMPTY); otherwise the stored one is reused.
                if (f2 || P == empty) {
                    P = new AlbumGridItems(this.callback, this.gridKey, this.source, this.filter, this.enabled, this.items, this.albumItems, this.firstState, this.secondState, this.queryText, this.resultCallback);
                    composer2.updateRememberedValue(P);
                }
                MapUtils.render(upContent, modifier, this.gridState, insets, spacing2, spacing, null, false, null, (Function1) P, composer2, 1769520, 912);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(890434601);
                Modifier2 modifier = ModifierFactory.fillWidth(base, 1.0f);
                float bottom = 32.0f + ((Dp) composer2.current(DimensionKeys.BOTTOM_INSET)).value;
                EdgeInsets insets = new EdgeInsets(16.0f, this.topPadding, 16.0f, bottom);
                CardShape spacing = new CardShape(10.0f, true, new SpacingAlignment((byte) 19));
                // The list builder captures far more inputs than the grid one, so its rebuild
                // check also covers track state, API, playback, library, highlight keys and the
                // extra state holders.
                boolean f3 = composer2.changed(this.callback) | composer2.changed(this.listKey) | composer2.changedInt(this.source.ordinal()) | composer2.changed(this.firstState) | composer2.changedInt(this.filter.ordinal()) | composer2.changed(this.secondState) | composer2.changedBoolean(this.enabled) | composer2.changedInstance(this.items) | composer2.changed(this.queryText) | composer2.changed(this.tracksState) | composer2.changedInstance(this.api) | composer2.changedInstance(this.playback) | composer2.changed(this.secondaryCallback) | composer2.changed(this.thirdState) | composer2.changed(this.fourthState) | composer2.changed(this.fifthState) | composer2.changed(this.sixthState) | composer2.changed(this.extraText) | composer2.changedInstance(this.itemMap) | composer2.changedInstance(this.library) | composer2.changedInstance(this.highlightKeys) | composer2.changed(this.resultCallback);
                Object P2 = composer2.rememberedValue();
                if (f3 || P2 == empty) {
                    P2 = new ResultListItems(this.callback, this.listKey, this.source, this.filter, this.enabled, this.items, this.firstState, this.secondState, this.queryText, this.tracksState, this.api, this.playback, this.secondaryCallback, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.extraText, this.itemMap, this.library, this.highlightKeys, this.resultCallback);
                    composer2.updateRememberedValue(P2);
                }
                // The list is drawn with actionHandler, which is also the target of the highlight
                // and scroll actions below.
                EmptyContent.lazyColumn(modifier, this.actionHandler, insets, spacing, null, null, false, null, (Function1) P2, composer2, 24582, 488);
                if (this.filter == ReleaseFilter.Tracks) {
                    composer2.startGroup(898266441);
                    boolean f4 = composer2.changed((List) this.tracksState.getValue()) | composer2.changed(this.highlightKeys);
                    Object P3 = composer2.rememberedValue();
                    // The index is recomputed only when the track list or the highlight set
                    // changed.
                    if (f4 || P3 == empty) {
                        // Index of the first track matching a highlighted key, or -1
                        int i2 = -1;
                        // An empty highlight set skips the scan and leaves -1.
                        if (!this.highlightKeys.isEmpty()) {
                            int i = 0;
                            for (NewReleaseFlatTrack track : (List<NewReleaseFlatTrack>) this.tracksState.getValue()) {
                                SearchItem searchItem = track.searchItem;
                                // Tracks with no search item are passed over but still advance the
                                // index: for tracks [a, null, c] where only c matches, the result
                                // is 2.
                                if (searchItem != null && TrackUtils.matchesAnyKey(searchItem, this.highlightKeys)) {
                                    i2 = i;
                                    break;
                                }
                                i++;
                            }
                        }
                        // Stored boxed as an Integer, so the intValue read below works whether the
                        // index was just computed or reused.
                        P3 = i2;
                        composer2.updateRememberedValue(P3);
                    }
                    int intValue = ((Number) P3).intValue();
                    boolean f5 = composer2.changedInt(intValue);
                    Object P4 = composer2.rememberedValue();
                    // The derived state is created when the highlighted index changed or nothing
                    // is remembered yet. Otherwise later passes reuse it.
                    if (f5 || P4 == empty) {
                        // The derived state evaluates an IndexedAction built from the index and
                        // actionHandler.
                        P4 = PropertyUtils.derived(new IndexedAction(intValue, this.actionHandler, (byte) 1));
                        composer2.updateRememberedValue(P4);
                    }
                    State state = (State) P4;
                    // The button needs a real index, ready playback and a false derived state; if
                    // any of these fails, an empty group is emitted instead.
                    if (intValue >= 0 && this.playback.isReady() && !(Boolean) state.getValue()) {
                        composer2.startGroup(899548942);
                        // Placed at the bottom end with 16 right padding and 16 plus the bottom
                        // inset below, using a 24 rounded shape and the theme accent color; its
                        // content lambda carries a ScrollToIndexAction for the same index on the
                        // captured scope.
                        BoxUtils.render(EnumNames.padding(boxScope.align(base, AlignmentTokens.BOTTOM_END), 0.0f, 0.0f, 16.0f, 16.0f + ((Dp) composer2.current(DimensionKeys.BOTTOM_INSET)).value, 3), Dp2.rounded(24.0f), ((ColorScheme) composer2.current(ColorSchemeLocal.LOCAL)).accent, 0L, 3.0f, 6.0f, null, LyricsUiHelpers.composableLambda(-22597365, new ScrollToIndexAction(this.scope, intValue, this.actionHandler, (byte) 10), composer2), composer2, 12804096, 72);
                        composer2.endGroup(false);
                    } else {
                        // The empty group under its own key keeps the group structure distinct
                        // when the button is absent.
                        composer2.startGroup(902560716);
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(false);
                } else {
                    // Non-track lists also emit an empty group under their own key.
                    composer2.startGroup(902574604);
                    composer2.endGroup(false);
                }
                composer2.endGroup(false);
            }
        } else {
            // Nothing needs redrawing, so the composer jumps past this group's stored content.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
