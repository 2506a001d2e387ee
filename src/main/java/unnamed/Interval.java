/*
 * Immutable index range with a non-negative start and an end no smaller than start, compared and
 * hashed by both bounds.
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        boolean valid = false;
        // Bounds are stored before they are checked, and each failed check goes to
        // Preconditions.check with a message; for example, start 3 and end 2 fail the second
        // check.
        if (start >= 0) {
            valid = true;
        }
        if (!valid) {
            Preconditions.check("negative start index");
        }
        valid = false;
        if (end >= start) {
            valid = true;
        }
        if (!valid) {
            Preconditions.check("end index greater than start");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    /**
     * Equals 31 * start + end, so Interval(2, 5) hashes to 62 + 5 = 67.
     */
    public final int hashCode() {
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        return HashUtils.buildFiveParts(this.start, this.end, "Interval(start=", ", end=", ")");
    }
}
