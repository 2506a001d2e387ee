package unnamed;

/**
 * Stands in for Play services measurement's service host (not served) under the name its components
 * are built on: it counts the components created on it and those initialized, and gives the clock
 * they read time from.
 */
public class TimeSource2 {
    public int createdCount;
    public int initializedCount;

    public java.time.Clock clock() { return java.time.Clock.systemUTC(); }
}
