package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Stands in for Kotlin's internal LinesSequence (kotlin.text, not reachable) under the name the code
 * uses: the lines of a text as a sequence (SuspendPlaylistTask reads an imported file with it); the
 * byte tells the merged sequence kinds apart, 6 being the lines of a text.
 */
public final class ReversedList implements Sequence {
    public final Object source;
    public final byte kind;

    public ReversedList(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new LineIterator((CharSequence) this.source);
    }
}
