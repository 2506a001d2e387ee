/*
 * An immutable range with a flag. merge keeps FloatBits.minLong of the two starts, the larger end
 * and either flag; for example, ends 10 and 7 give 10.
 */
package unnamed;

public final class RangeSummary {
    public final long start;
    public final long end;
    public final boolean flagged;

    public RangeSummary(long first, long last, boolean flagged) {
        this.start = first;
        this.end = last;
        this.flagged = flagged;
    }

    public final RangeSummary merge(RangeSummary other) {
        return new RangeSummary(FloatBits.minLong(start, other.start), Math.max(end, other.end), flagged || other.flagged);
    }
}
