/*
 * Holds a fixed set of list-wide values and callbacks and, when invoked with a scope, an index, a
 * composer and a flag word, renders the track at that index through SectionCards.show. The
 * four-object invoke unboxes the index and flags and delegates to the typed invoke. The typed
 * invoke first folds two composer checks into the flag word, then either builds the row or calls
 * composer.U(). To build the row, it reads the current set from selectedIds and tests the track's
 * identity key against it. It then hands the track, its index and every other stored field to a
 * new ScreenContentLambda4 wrapped by LambdaMemo.rememberValueHolder.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import music.aoi.shared.api.BackendApi;

/**
 * All fields are final and set once, so each invocation sees the same references; only the
 * contents behind the observable values can differ between calls.
 */
public final class ListItemContent implements Function4 {
    public final List items;
    /**
     * Its current value must be a Set; it is read on each build, not at construction.
     */
    public final ObservableValue selectedIds;
    public final boolean isExpanded;
    public final PlaybackController viewConfig;
    public final ObservableValue headerState;
    public final ObservableValue footerState;
    public final ObservableValue loadingState;
    public final Context context;
    public final ObservableValue errorState;
    public final ObservableValue scrollState;
    public final ActionHandler navigator;
    public final ObservableValue listState;
    public final String sourceId;
    public final CoroutineScope onItemClick;
    public final LibraryStore resourceProvider;
    public final BackendApi backendApi;
    public final Function1 onSelect;
    public final ReadableState repository;
    public final ObservableValue dataState;
    public final Function0 onDismiss;
    public final CoroutineScope onRetry;
    public final boolean isRefreshing;
    public final PlaylistEntry filterState;
    public final Function1 onFilterChanged;
    public final boolean isCompact;
    public final Function1 onAction;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final boolean isHighlighted;
    public final Map extras;
    public final String title;
    public final Map labels;
    public final String subtitle;
    public final Integer badgeCount;
    public final ObservableValue expandedState;

    /**
     * Stores each argument unchanged in the field of the same position, with list, mutableState
     * and m becoming items, selectedIds and extras; no argument is checked for null.
     */
    public ListItemContent(final List list, final ObservableValue mutableState, final boolean expanded, final PlaybackController viewConfig, final ObservableValue headerState, final ObservableValue footerState, final ObservableValue loadingState, final Context context, final ObservableValue errorState, final ObservableValue scrollState, final ActionHandler navigator, final ObservableValue listState, final String sourceId, final CoroutineScope onItemClick, final LibraryStore resourceProvider, final BackendApi backendApi, final Function1 onSelect, final ReadableState repository, final ObservableValue dataState, final Function0 onDismiss, final CoroutineScope onRetry, final boolean isRefreshing, final PlaylistEntry filterState, final Function1 onFilterChanged, final boolean isCompact, final Function1 onAction, final boolean isVisible, final boolean isEnabled, final boolean isHighlighted, final Map m, final String title, final Map labels, final String subtitle, final Integer badgeCount, final ObservableValue expandedState) {
        this.items = list;
        this.selectedIds = mutableState;
        this.isExpanded = expanded;
        this.viewConfig = viewConfig;
        this.headerState = headerState;
        this.footerState = footerState;
        this.loadingState = loadingState;
        this.context = context;
        this.errorState = errorState;
        this.scrollState = scrollState;
        this.navigator = navigator;
        this.listState = listState;
        this.sourceId = sourceId;
        this.onItemClick = onItemClick;
        this.resourceProvider = resourceProvider;
        this.backendApi = backendApi;
        this.onSelect = onSelect;
        this.repository = repository;
        this.dataState = dataState;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.isRefreshing = isRefreshing;
        this.filterState = filterState;
        this.onFilterChanged = onFilterChanged;
        this.isCompact = isCompact;
        this.onAction = onAction;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.isHighlighted = isHighlighted;
        this.extras = m;
        this.title = title;
        this.labels = labels;
        this.subtitle = subtitle;
        this.badgeCount = badgeCount;
        this.expandedState = expandedState;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // Casts o to ComposeScope and o3 to ComposeContext and unboxes o2 and o4, so a wrong type
        // gives a ClassCastException and a null number a NullPointerException.
        this.invoke((ComposeScope)o, ((Number)o2).intValue(), (ComposeContext)o3, ((Number)o4).intValue());
        // The typed invoke returns nothing, so Unit.INSTANCE is returned to meet the Function4
        // result.
        return Unit.INSTANCE;
    }

    public final void invoke(final ComposeScope scope, final int n, final ComposeContext composer, final int n2) {
        // Build the change flags for the scope and index arguments
        int n3;
        // When bits 0x6 of n2 are clear, the scope bits are set here: 4 if composer.f(scope) is
        // true, else 2, ORed into n2; otherwise n2 is kept as it is.
        if ((n2 & 0x6) == 0x0) {
            n3 = (composer.f(scope) ? 4 : 2) | n2;
        }
        else {
            n3 = n2;
        }
        int n4 = n3;
        // Same scheme for the index in bits 0x30: 32 if composer.d(n) is true, else 16.
        if ((n2 & 0x30) == 0x0) {
            n4 = n3 | (composer.d(n) ? 32 : 16);
        }
        // The second argument is false only when the bits under mask 0x93 equal exactly 0x92.
        // Example: n2 = 0x80 with f and d both false gives n3 = 0x82 and n4 = 0x92, so it is
        // false; n2 = 0 with the same answers gives n4 = 0x12, so it is true.
        if (composer.R(n4 & 0x1, (n4 & 0x93) != 0x92)) {
            // The index must lie in 0 to items.size() - 1, or List.get throws. Every element must
            // be a TrackItem.
            final TrackItem playlistEntry = (TrackItem)this.items.get(n);
            composer.a0(-371484575);
            // b is false when the track's identity key is already in the set and true otherwise;
            // it is passed as the last argument of SectionCards.show.
            final boolean b = !((Set)this.selectedIds.getValue()).contains(TrackMatchingKt.identityKey(playlistEntry));
            // Fields are copied to locals; badgeCount and expandedState are read first but passed
            // last.
            final Integer badgeCount = this.badgeCount;
            final ObservableValue expandedState = this.expandedState;
            final boolean isExpanded = this.isExpanded;
            final PlaybackController viewConfig = this.viewConfig;
            final ObservableValue headerState = this.headerState;
            final ObservableValue footerState = this.footerState;
            final ObservableValue loadingState = this.loadingState;
            final Context context = this.context;
            final ObservableValue errorState = this.errorState;
            final ObservableValue scrollState = this.scrollState;
            final ActionHandler navigator = this.navigator;
            final ObservableValue listState = this.listState;
            final String sourceId = this.sourceId;
            final CoroutineScope onItemClick = this.onItemClick;
            final LibraryStore resourceProvider = this.resourceProvider;
            final BackendApi backendApi = this.backendApi;
            final Function1 onSelect = this.onSelect;
            final ReadableState repository = this.repository;
            final ObservableValue dataState = this.dataState;
            final Function0 onDismiss = this.onDismiss;
            final CoroutineScope onRetry = this.onRetry;
            final boolean isRefreshing = this.isRefreshing;
            final PlaylistEntry filterState = this.filterState;
            final Function1 onFilterChanged = this.onFilterChanged;
            final boolean isCompact = this.isCompact;
            final Function1 onAction = this.onAction;
            final boolean isVisible = this.isVisible;
            final boolean isEnabled = this.isEnabled;
            final boolean isHighlighted = this.isHighlighted;
            final Map extras = this.extras;
            final String title = this.title;
            final Map labels = this.labels;
            final String subtitle = this.subtitle;
            // The track and n come first, then the stored fields in constructor order without
            // items and selectedIds. The ObservableValue fields and repository are cast to the
            // lambda's argument types, so each object must also have that type or a
            // ClassCastException is thrown.
            SectionCards.show(384, LambdaMemo.rememberValueHolder(580961838, new ScreenContentLambda4(playlistEntry, n, isExpanded, viewConfig, (wm4) headerState, (wm4) footerState, (wm4) loadingState, context, (wm4) errorState, (wm4) scrollState, navigator, (wm4) listState, sourceId, onItemClick, resourceProvider, backendApi, onSelect, (r27) repository, (wm4) dataState, onDismiss, onRetry, isRefreshing, filterState, onFilterChanged, isCompact, onAction, isVisible, isEnabled, isHighlighted, extras, title, labels, subtitle, badgeCount, (wm4) expandedState), composer), composer, null, b);
            // Runs only on the branch that called composer.a0 before building the row.
            composer.p(false);
        }
        else {
            // Reached when composer.R returns false; no row is built, and neither items nor
            // selectedIds is read.
            composer.U();
        }
    }
}
