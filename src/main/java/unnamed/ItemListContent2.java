/*
 * Renders one row of a lazily composed track list. Given a scope, an index and a composer, it
 * looks up the track at that index in coreActive and derives a key from it. It wraps a
 * TrackListItemComposable, which captures the track, the index and every field except coreActive
 * and onMoreBatches, in a content block. It then hands the scope, the onMoreBatches list state,
 * the key and that block to WorkerKeepAliveService.TabSelector. The constructor only stores its
 * arguments, and invoke reads them without changing them, so one instance can be invoked for any
 * index of the list.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class ItemListContent2 implements ComposableLambda {
    /**
     * Backing list for the rows. invoke casts the element at the given index to TrackItem, so the
     * list must hold only TrackItem values and the index must lie within its size, or get throws.
     */
    public final ArrayList coreActive;
    /**
     * List state handed to TabSelector for every row, rather than passed into the row content.
     */
    public final ListState onMoreBatches;
    /**
     * This field and every one after it are read here only to be forwarded, in declaration order,
     * into each TrackListItemComposable.
     */
    public final ArrayList onAdded;
    public final boolean desireSize;
    public final MutableState onClickQuery;
    public final MutableState firePlacementDeliveryLoop;
    public final MutableState timeoutFloor;
    public final CoroutineScope pylonPreamble;
    public final LibraryStore onEntryClick;
    public final String onAdapterDetach;
    public final PlaybackController recyclingAdapter;
    public final MutableState releaseNotice;
    public final MutableState trailShape;
    public final MutableState arrowUrl;
    public final MutableState restArrow;
    public final Context onBatchError;
    public final MutableState feedCalm;
    public final MutableState onPurgeTrend;
    public final ActionHandler placementDeliveryEnabled;
    public final MutableState scrollState;
    public final BackendApi backendApi;
    public final Function1 dispatchPlacement;
    public final int onPurgeCore;
    public final MutableState onEntryGather;
    public final Function0 onClearSelection;
    public final CoroutineScope onSelectionToggle;
    public final boolean recyclingAdapter2;
    public final PlaylistEntry scrollConfig;
    public final Function1 onItemLongPress;
    public final boolean trailArrow;
    public final Function1 onSelectionMode;
    public final boolean showFeedDensity;
    public final boolean emptyMessage;
    public final boolean autoDetach;
    public final Map onReleaseRegistry;
    public final String bindLoadStates;
    public final Map onResume;
    public final String onInsertTrail;
    public final Integer showHeader;
    public final MutableState onPurgeRegistry;
    public final MutableState onExpiredLoop;

    /**
     * Stores its forty-one arguments unchanged; no checks are made.
     */
    public ItemListContent2(ArrayList coreActive, ListState onMoreBatches, ArrayList onAdded, boolean desireSize, MutableState onClickQuery, MutableState firePlacementDeliveryLoop, MutableState timeoutFloor, CoroutineScope pylonPreamble, LibraryStore onEntryClick, String onAdapterDetach, PlaybackController recyclingAdapter, MutableState releaseNotice, MutableState trailShape, MutableState arrowUrl, MutableState restArrow, Context onBatchError, MutableState feedCalm, MutableState onPurgeTrend, ActionHandler placementDeliveryEnabled, MutableState scrollState, BackendApi backendApi, Function1 dispatchPlacement, int onPurgeCore, MutableState onEntryGather, Function0 onClearSelection, CoroutineScope onSelectionToggle, boolean recyclingAdapter2, PlaylistEntry scrollConfig, Function1 onItemLongPress, boolean trailArrow, Function1 onSelectionMode, boolean showFeedDensity, boolean emptyMessage, boolean autoDetach, Map onReleaseRegistry, String bindLoadStates, Map onResume, String onInsertTrail, Integer showHeader, MutableState onPurgeRegistry, MutableState onExpiredLoop) {
        this.coreActive = coreActive;
        this.onMoreBatches = onMoreBatches;
        this.onAdded = onAdded;
        this.desireSize = desireSize;
        this.onClickQuery = onClickQuery;
        this.firePlacementDeliveryLoop = firePlacementDeliveryLoop;
        this.timeoutFloor = timeoutFloor;
        this.pylonPreamble = pylonPreamble;
        this.onEntryClick = onEntryClick;
        this.onAdapterDetach = onAdapterDetach;
        this.recyclingAdapter = recyclingAdapter;
        this.releaseNotice = releaseNotice;
        this.trailShape = trailShape;
        this.arrowUrl = arrowUrl;
        this.restArrow = restArrow;
        this.onBatchError = onBatchError;
        this.feedCalm = feedCalm;
        this.onPurgeTrend = onPurgeTrend;
        this.placementDeliveryEnabled = placementDeliveryEnabled;
        this.scrollState = scrollState;
        this.backendApi = backendApi;
        this.dispatchPlacement = dispatchPlacement;
        this.onPurgeCore = onPurgeCore;
        this.onEntryGather = onEntryGather;
        this.onClearSelection = onClearSelection;
        this.onSelectionToggle = onSelectionToggle;
        this.recyclingAdapter2 = recyclingAdapter2;
        this.scrollConfig = scrollConfig;
        this.onItemLongPress = onItemLongPress;
        this.trailArrow = trailArrow;
        this.onSelectionMode = onSelectionMode;
        this.showFeedDensity = showFeedDensity;
        this.emptyMessage = emptyMessage;
        this.autoDetach = autoDetach;
        this.onReleaseRegistry = onReleaseRegistry;
        this.bindLoadStates = bindLoadStates;
        this.onResume = onResume;
        this.onInsertTrail = onInsertTrail;
        this.showHeader = showHeader;
        this.onPurgeRegistry = onPurgeRegistry;
        this.onExpiredLoop = onExpiredLoop;
    }

    /**
     * The arguments arrive untyped: the list item scope, the row index as a Number, the composer,
     * and a change bitmask as a Number. The result is always Unit.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        ComposeScope scope = (ComposeScope) arg0;
        int index = ((Number) arg1).intValue();
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        int dirty;
        // When bits 1 and 2 of changed are both clear, the caller gave no answer about the scope,
        // so the composer is asked. The answer is recorded as 4 when the scope changed and 2 when
        // it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index is handled the same way in bits 4 and 5: 32 when it changed, 16 when not.
        // Example: changed 0 with both values unchanged gives dirty 2 and flags 18.
        int flags = (changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty;

        // The second argument is false only when flags masked by 0x93 equals 146, meaning bits 1,
        // 4 and 7 are set and bit 0 is clear. With flags 18 the mask gives 18, so the body is
        // allowed to run.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            TrackItem item = (TrackItem) this.coreActive.get(index);
            // The group opened here is closed by endGroup on the same path; the else branch skips
            // the whole group instead.
            composer.startGroup(1244312217);
            // Key that TabSelector receives to tell rows apart.
            String itemKey = AppHelpers.trackIdentity(item);
            // The content block comes from LyricsUiHelpers.rememberValueHolder with a fixed
            // integer key and the composer. A new TrackListItemComposable is allocated each time
            // this branch runs and is passed in.
            ComposableBlock content = LyricsUiHelpers.rememberValueHolder(269842059, new TrackListItemComposable(item, index, this.onAdded, this.desireSize, this.onClickQuery, this.firePlacementDeliveryLoop, this.timeoutFloor, this.pylonPreamble, this.onEntryClick, this.onAdapterDetach, this.recyclingAdapter, this.releaseNotice, this.trailShape, this.arrowUrl, this.restArrow, this.onBatchError, this.feedCalm, this.onPurgeTrend, this.placementDeliveryEnabled, this.scrollState, this.backendApi, this.dispatchPlacement, this.onPurgeCore, this.onEntryGather, this.onClearSelection, this.onSelectionToggle, this.recyclingAdapter2, this.scrollConfig, this.onItemLongPress, this.trailArrow, this.onSelectionMode, this.showFeedDensity, this.emptyMessage, this.autoDetach, this.onReleaseRegistry, this.bindLoadStates, this.onResume, this.onInsertTrail, this.showHeader, this.onPurgeRegistry, this.onExpiredLoop), composer);
            // Only the scope bits of flags (mask 0xe) are passed on, combined with a constant flag
            // value.
            WorkerKeepAliveService.TabSelector(scope, this.onMoreBatches, itemKey, null, false, null, content, composer, flags & 0xe | 0x180000);
            composer.endGroup(false);
        } else {
            // When execution is not needed, the previously composed group for this row is kept as
            // it is.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
