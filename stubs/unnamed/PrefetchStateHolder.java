package unnamed;

/**
 * Stands in for Compose foundation's LazyLayoutPrefetchState under the name the prefetch node's
 * field uses. The lazy layout's prefetch effect hands it the handle provider it prefetches with
 * (the stand-in UI lays out every item at once, so nothing prefetches through it).
 */
public final class PrefetchStateHolder implements SurfaceState {
    public PrefetchHandleProvider record;
}
