package unnamed;

/** Stands in for Guava's Ordering under a second name the code uses; BaseOrdering holds it. */
public abstract class SortOrdering extends BaseOrdering {
    public SortOrdering(int unused) { super(unused); }
}
