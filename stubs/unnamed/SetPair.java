package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Stands in for Kotlin's internal TransformingSequence (kotlin.sequences, not reachable) under the
 * name the code uses: the values of source passed through transform, read lazily.
 */
public final class SetPair implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public SetPair(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator from = this.source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return from.hasNext();
            }

            @Override
            public Object next() {
                return SetPair.this.transform.invoke(from.next());
            }
        };
    }
}
