// Stands in for Kotlin's drop and take sequences (kotlin-stdlib keeps them internal) under the name
// the merged LimitedIterator reads: the sequence they come from and the count they drop or take.
package unnamed;

import kotlin.sequences.Sequence;

public final class LimitSource {
    public final Sequence collection;
    public final int limit;

    public LimitSource(Sequence collection, int limit) {
        this.collection = collection;
        this.limit = limit;
    }
}
