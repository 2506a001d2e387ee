package unnamed

// Paging's cached page events (androidx.paging internals, not served) as LambdaDispatcher2 kind 17
// reads them for a PagingData's cached event: the source (CachedPageSource) holds its cached page
// event flow (pager), whose page controller (events, paging's FlattenedPageController) keeps the
// page events seen so far in its storage (buffer, paging's FlattenedPageEventStorage).

// ModeSwitchCollector mode 8 makes its PagingData from it: its page events (eventCache) and the
// PagingData it caches (bundle), whose receivers it keeps.
class CachedPageSource(
    @JvmField val pager: CachedPageEventFlow,
    @JvmField val eventCache: PageEventCache,
    @JvmField val bundle: FlowBundle,
)

class CachedPageEventFlow(@JvmField val events: FlattenedPageController)

class FlattenedPageController {
    @JvmField val buffer = NestedPrefetchController()
}
