// Stands in for Guava's RegularImmutableList (merged into the app) under its full name: a view of
// x16 (the same list under its short name); EMPTY holds nothing.
package unnamed;

public final class RegularImmutableList extends x16 {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0]);

    RegularImmutableList(Object[] elements) {
        super(elements);
    }
}
