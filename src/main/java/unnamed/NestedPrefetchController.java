/*
 * Gathers paging events into one deque of items plus key and error state in a shared IndexCache,
 * then collapses them into a single replayable snapshot. handleEvent applies each event as it
 * arrives: loaded pages are prepended, replace everything on refresh, or are appended, and errors
 * and key changes go into the IndexCache. buildEvents later emits the merged result as one REFRESH
 * load event, or only a key event when no items are held. Both methods cast stateHolder to
 * IndexCache, which only the no-argument constructor creates.
 */
package unnamed;

import androidx.paging.LoadType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArrayDeque;

public final class NestedPrefetchController {
    public int pageIndex;
    public int offset;
    public boolean initialized;
    public final Object stateHolder;
    public Object key;
    public final List pendingPages;

    public NestedPrefetchController() {
        pendingPages = new ArrayDeque();
        stateHolder = new IndexCache((byte) 0x12);
    }

    public NestedPrefetchController(PagingState key, List pendingPages) {
        this.key = key;
        this.pendingPages = pendingPages;
        // One empty slot per supplied state; nothing is copied out of the list here.
        stateHolder = new List[pendingPages.size()];
        // An empty list only logs a warning; the object is still built with a zero-length array.
        if (pendingPages.isEmpty()) {
            Logger.warn("NestedPrefetchController shouldn't be created with no states");
        }
    }

    public final void handleEvent(PrefetchEvent event) {
        ArrayDeque pendingPages = (ArrayDeque) this.pendingPages;
        IndexCache stateHolder = (IndexCache) this.stateHolder;
        // Set before dispatch, so even an error or key-only event makes buildEvents return
        // something instead of the empty list.
        initialized = true;
        if (event instanceof PageLoadedEvent) {
            PageLoadedEvent p = (PageLoadedEvent) event;
            PagingKey pagingKey = p.pagingKey;
            int index = p.index;
            int offsetValue = p.offsetValue;
            List items = p.items;
            stateHolder.setKey(pagingKey);
            key = p.key;
            // Ordinals follow the paging LoadType order: 0 is REFRESH, 1 is PREPEND, 2 is APPEND.
            switch (p.loadType.ordinal()) {
                case 0x01: {
                    // Prepending moves the start index back but leaves offset alone, since offset
                    // is only changed by refresh and append.
                    pageIndex = index;
                    // Prepend the items from last to first so they keep their order.
                    int i = items.size() - 1;
                    int q = Timeouts.lastElement(i, 0, -1);
                    // For items [a, b, c] and deque [d], indices 2, 1, 0 give [c, d], [b, c, d],
                    // then [a, b, c, d].
                    IntSpanIterator f = new IntSpanIterator(i, q, -1);
                    while (f.hasNext) {
                        pendingPages.addFirst(items.get(f.nextInt()));
                    }
                    return;
                }
                // Refresh drops every held item and resets both position fields before adding the
                // new page.
                case 0x00:
                    pendingPages.clear();
                    offset = offsetValue;
                    pageIndex = index;
                    pendingPages.addAll(items);
                    return;
                // Append extends the end, so offset changes but pageIndex, the start, does not.
                case 0x02:
                    offset = offsetValue;
                    pendingPages.addAll(items);
                    return;
                default:
                    CoroutineErrors.fail();
            }
            return;
        }
        if (event instanceof PageErrorEvent) {
            // Record the error under the event's load type and keep it for buildEvents.
            stateHolder.setError(((PageErrorEvent) event).loadType, LoadErrorCause.DEFAULT);
            return;
        }
        // A key-only event updates both keys and leaves held items untouched.
        if (event instanceof PageKeyEvent) {
            PageKeyEvent q = (PageKeyEvent) event;
            stateHolder.setKey(q.pagingKey);
            key = q.key;
            return;
        }
        CoroutineErrors.fail();
    }

    public final List buildEvents() {
        ArrayDeque pendingPages = (ArrayDeque) this.pendingPages;
        // No event has been handled yet, so there is nothing to replay.
        if (!initialized) {
            return EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        PagingKey currentKey = ((IndexCache) stateHolder).currentKey();
        // All held items go out as one REFRESH event, so a consumer rebuilds its list from scratch
        // rather than replaying each prepend and append.
        if (!pendingPages.isEmpty()) {
            List list1 = CollectionUtils.toList(pendingPages);
            int pageIndex = this.pageIndex;
            int offset = this.offset;
            PagingKey key = (PagingKey) this.key;
            list.add(new PageLoadedEvent(LoadType.REFRESH, list1, pageIndex, offset, currentKey, key));
            return list;
        } else {
            // With no items, only the current and stored keys are passed on.
            list.add(new PageKeyEvent(currentKey, (PagingKey) this.key));
            return list;
        }
    }
}
