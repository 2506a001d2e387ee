package unnamed;

/**
 * Stands in for Compose foundation's prefetch handle-and-request (LazyLayoutPrefetchState's
 * HandleAndRequestImpl), the outer handle a NestedPrefetchController is made for. Nothing builds
 * one here: the stand-in UI lays out every item at once, so nothing prefetches nested states.
 */
public final class PagingState {
}
