package unnamed;

/**
 * Stands in for Compose Foundation's LazyLayoutIntervalContent: the base of a lazy list's content,
 * which holds its items as intervals (getSlots) and gives an item's key and content type by its
 * index. ListBuilder names it BaseListScope, a name that means another thing in this build (the
 * blend mode statics).
 */
public abstract class IntervalContent {
    public abstract IntervalList getSlots();

    /** The key of item [index]: its interval's key function's, or the default key of the index (getKey). */
    public final Object defaultKey(int index) {
        Object[] interval = getSlots().intervalAt(index);
        ItemEntry entry = (ItemEntry) interval[2];
        Object key = entry.key != null ? entry.key.invoke(index - (Integer) interval[0]) : null;
        return key != null ? key : new DefaultLazyKey(index);
    }

    /** The content type of item [index], as its interval's type function gives it (getContentType). */
    public final Object contentType(int index) {
        Object[] interval = getSlots().intervalAt(index);
        ItemEntry entry = (ItemEntry) interval[2];
        return entry.type.invoke(index - (Integer) interval[0]);
    }
}
