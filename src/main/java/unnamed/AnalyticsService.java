package unnamed;

/**
 * The analytics service an AnalyticsSession belongs to. Its callers only hold it, so it has no
 * members.
 */
public interface AnalyticsService {
}
