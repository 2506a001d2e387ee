package unnamed;

/**
 * Stands in for Play services measurement's service host (not served) under the name its components
 * are built on: it counts the components created on it and those initialized, and gives the clock
 * they read time from, and the host a component belongs to.
 */
public class TimeSource2 {
    public int createdCount;
    public int initializedCount;
    /** The measurement host a component belongs to (the host itself for the host). */
    public SessionController2 controller;

    public java.time.Clock clock() { return java.time.Clock.systemUTC(); }
}
