/*
 * Keeps an ordered list of media items, in which each item's offset equals the total period count
 * of the items before it, along with a map from key to item. insertItems and removeItems edit the
 * list and shift offsets, and buildPlacements recomputes offsets and wraps the list and the stored
 * shuffle order in a timeline. While isAttached is set, attachItem binds listeners to each item's
 * source and prepares it. releaseItem and discardEmptyPending later disable sources once items
 * have no owners.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LazyItemManager {
    public final MediaItem layoutContext;
    public final TimedListenerSource density;
    public final PlayerHandle parentLayout;
    /**
     * Binding of each attached item to its source and listeners; attachItem adds entries and
     * releaseItem removes them.
     */
    public final HashMap handles;
    public final HandlerQueue callbacks;
    public boolean isAttached;
    public final HashSet pendingRemovals;
    public final ArrayList items;
    public final HashMap indexById;
    public ShuffleOrder pendingLayout;
    /**
     * Only emptiness is checked here: it decides whether a newly attached item is queued in
     * pendingRemovals or has its source disabled at once.
     */
    public final IdentityHashMap activeOwners;
    public final ClockListener measurer;

    public LazyItemManager(PlayerHandle parentLayout, ClockListener measurer, HandlerQueue callbacks, MediaItem layoutContext, TimedListenerSource density) {
        this.layoutContext = layoutContext;
        this.density = density;
        this.parentLayout = parentLayout;
        this.pendingLayout = new ShuffleOrder();
        this.activeOwners = new IdentityHashMap<>();
        this.indexById = new HashMap<>();
        this.items = new ArrayList<>();
        this.measurer = measurer;
        this.callbacks = callbacks;
        this.handles = new HashMap<>();
        this.pendingRemovals = new HashSet<>();
    }

    /**
     * Inserts the items one after another, so the first lands at index and the later ones follow
     * it. The shuffle order is stored only when the list is non-empty; an empty list just rebuilds
     * the timeline.
     */
    public Timeline insertItems(int index, ArrayList itemList, ShuffleOrder shuffleOrder) {
        if (!itemList.isEmpty()) {
            pendingLayout = shuffleOrder;
            index--;
            for (int i3 = 0; i3 < itemList.size(); i3++) {
                LazyItem item = (LazyItem) itemList.get(i3);
                // index was decremented above, so position is the original index plus i3.
                int position = i3 + (index + 1);
                if (position > 0) {
                    LazyItem lazyItem = (LazyItem) items.get(position - 1);
                    int periodCount = lazyItem.mediaPeriod.forwardingTimeline.timeline.getPeriodCount();
                    int offset = lazyItem.offset;
                    // Worked case: with A (offset 0, 2 periods) and B (offset 2, 3 periods),
                    // inserting C of 1 period at index 1 gives C offset 0 + 2 = 2, and B then
                    // moves to 3.
                    item.offset = periodCount + offset;
                    item.removed = false;
                    item.owners.clear();
                } else {
                    item.offset = 0;
                    item.removed = false;
                    item.owners.clear();
                }
                int periodCount2 = item.mediaPeriod.forwardingTimeline.timeline.getPeriodCount();
                for (int i4 = position; i4 < items.size(); i4++) {
                    ((LazyItem) items.get(i4)).offset += periodCount2;
                }
                // Later offsets are shifted before the add, so the shift loop does not touch the
                // new item.
                items.add(position, item);
                indexById.put(item.key, item);
                // While attached, each new item is prepared at once. With no active owners it
                // waits in pendingRemovals; otherwise its source is disabled now.
                if (isAttached) {
                    attachItem(item);
                    if (activeOwners.isEmpty()) {
                        pendingRemovals.add(item);
                    } else {
                        PeriodBinding periodBinding = (PeriodBinding) handles.get(item);
                        if (periodBinding != null) {
                            periodBinding.mediaPeriod.disableSource(periodBinding.sourceListener);
                        }
                    }
                }
            }
        }
        // buildPlacements recomputes every offset from zero, so the incremental values set above
        // are overwritten.
        return buildPlacements();
    }

    /**
     * Returns Timeline.EMPTY when there are no items, without using the shuffle order; otherwise
     * offsets become running sums of period counts, so counts 2, 1, 3 give offsets 0, 2, 3.
     */
    public Timeline buildPlacements() {
        if (this.items.isEmpty()) {
            return Timeline.EMPTY;
        }
        int i = 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            LazyItem lazyItem = (LazyItem) this.items.get(i2);
            lazyItem.offset = i;
            i += lazyItem.mediaPeriod.forwardingTimeline.timeline.getPeriodCount();
        }
        return new SinglePeriodTimeline(this.items, this.pendingLayout);
    }

    public void discardEmptyPending() {
        Iterator it = this.pendingRemovals.iterator();
        // Removal goes through the iterator so the set can shrink while it is walked; items that
        // still have owners stay queued.
        while (it.hasNext()) {
            LazyItem lazyItem = (LazyItem) it.next();
            if (lazyItem.owners.isEmpty()) {
                PeriodBinding periodBinding = (PeriodBinding) this.handles.get(lazyItem);
                if (periodBinding != null) {
                    periodBinding.mediaPeriod.disableSource(periodBinding.sourceListener);
                }
                it.remove();
            }
        }
    }

    public void releaseItem(LazyItem item) {
        // Needs both the removed flag and no owners. The binding from attachItem is used without a
        // null check, so it must exist.
        if (item.removed && item.owners.isEmpty()) {
            PeriodBinding binding = (PeriodBinding) this.handles.remove(item);
            MaskingMediaSource mediaPeriod = binding.mediaPeriod;
            PeriodListener periodListener = binding.periodListener;
            mediaPeriod.disableSource(binding.sourceListener);
            mediaPeriod.removeListener(periodListener);
            mediaPeriod.releasePeriod(periodListener);
            pendingRemovals.remove(item);
        }
    }

    /**
     * Stores the binding first, then registers periodListener on both the source and info event
     * lists with a separate handler for each, then prepares the source with layoutContext and
     * density.
     */
    public void attachItem(LazyItem item) {
        MaskingMediaSource mediaPeriod = item.mediaPeriod;
        SourceListener sourceListener = new SourceListener(this);
        PeriodListener periodListener = new PeriodListener(this, item);
        this.handles.put(item, new PeriodBinding(mediaPeriod, sourceListener, periodListener));
        Handler sourceHandler = ArrayUtils.createHandler(null);
        CopyOnWriteArrayList sourceListeners = (CopyOnWriteArrayList) mediaPeriod.sourceEvents.listeners;
        HandlerRegistration registration = new HandlerRegistration();
        registration.handler = sourceHandler;
        registration.listener = periodListener;
        sourceListeners.add(registration);
        Handler infoHandler = ArrayUtils.createHandler(null);
        CopyOnWriteArrayList infoListeners = mediaPeriod.infoEvents.listeners;
        EventRegistration eventRegistration = new EventRegistration();
        eventRegistration.handler = infoHandler;
        eventRegistration.listener = periodListener;
        infoListeners.add(eventRegistration);
        mediaPeriod.prepareSource(sourceListener, this.layoutContext, this.density);
    }

    public void removeItems(int index, int endIndex) {
        // Walks from endIndex - 1 down to index and removes [index, endIndex), so each lower index
        // stays valid. After each removal, the items that slid into position i and beyond lose the
        // removed item's period count from their offsets.
        for (int i = endIndex - 1; i >= index; i--) {
            LazyItem item = (LazyItem) this.items.remove(i);
            this.indexById.remove(item.key);
            int delta = -item.mediaPeriod.forwardingTimeline.timeline.getPeriodCount();
            for (int i2 = i; i2 < this.items.size(); i2++) {
                LazyItem lazyItem2 = (LazyItem) this.items.get(i2);
                lazyItem2.offset += delta;
            }
            item.removed = true;
            if (this.isAttached) {
                releaseItem(item);
            }
        }
    }
}
