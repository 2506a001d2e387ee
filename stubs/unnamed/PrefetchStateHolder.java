package unnamed;

/**
 * Stands in for Compose foundation's LazyLayoutPrefetchState under the name the prefetch node's
 * field uses. Nothing reads its members.
 */
public final class PrefetchStateHolder {
}
