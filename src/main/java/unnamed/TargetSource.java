package unnamed;

/**
 * The owner a DistanceComparator is kept for. Its callers only hold it, so it has no members.
 */
public interface TargetSource {
}
