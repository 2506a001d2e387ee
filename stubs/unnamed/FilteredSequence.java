/*
 * Values are pulled lazily: hasNext advances source until one value's predicate answer equals keep
 * and holds it, and next hands it over, so each value is tested once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Stands in for Kotlin's internal FilteringSequence (kotlin.sequences, not reachable): the values of
 * source for which predicate answers keep (true: those it accepts; false: those it rejects).
 */
public final class FilteredSequence implements Sequence {
    public final Sequence source;
    public final boolean keep;
    public final Function1 predicate;

    public FilteredSequence(Sequence source, boolean keep, Function1 predicate) {
        this.source = source;
        this.keep = keep;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Iterator from = this.source.iterator();
        return new Iterator() {
            private boolean ready;
            private Object value;

            @Override
            public boolean hasNext() {
                while (!this.ready && from.hasNext()) {
                    Object candidate = from.next();
                    if ((Boolean) FilteredSequence.this.predicate.invoke(candidate) == FilteredSequence.this.keep) {
                        this.value = candidate;
                        this.ready = true;
                    }
                }
                return this.ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.ready = false;
                return this.value;
            }
        };
    }
}
