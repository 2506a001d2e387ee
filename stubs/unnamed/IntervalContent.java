package unnamed;

/**
 * Stands in for Compose Foundation's LazyLayoutIntervalContent: the base of a lazy list's content,
 * which holds its items as intervals (getSlots). ListBuilder names it BaseListScope, a name that
 * means another thing in this build (the blend mode statics).
 */
public abstract class IntervalContent {
    public abstract IntervalList getSlots();
}
