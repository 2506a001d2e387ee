/*
 * Edit command that selects a range in a p22 buffer. Both ends are bounded by e15.z against the
 * length from u75.e() and then passed in ascending order. equals, hashCode and toString use start
 * and end.
 */
package unnamed;

public final class SetSelectionCommand implements o22 {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.o22
    public final void a(p22 buffer) {
        int length = ((u75) buffer.f).e();
        int clampedStart = e15.z(this.start, 0, length);
        int length2 = ((u75) buffer.f).e();
        int clampedEnd = e15.z(this.end, 0, length2);
        // Ordering example: bounded values start 7 and end 2 give n(2, 7). Equal ends take the
        // else branch and pass the same value twice.
        if (clampedStart < clampedEnd) {
            buffer.n(clampedStart, clampedEnd);
        } else {
            buffer.n(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * start + end; for example (1, 2) gives 33.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return HashUtils.joinInts(this.start, this.end, "SetSelectionCommand(start=", ", end=", ")");
    }
}
