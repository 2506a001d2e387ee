/*
 * Mutable pair of a long time and a float sample with value equality; equals uses Float.compare,
 * which treats NaN as equal to itself and 0.0 as different from -0.0, matching Float.hashCode.
 */
package unnamed;

public final class DataPointAtTime {

    public long time;

    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime point = (DataPointAtTime) other;
        if (this.time != point.time) {
            return false;
        }
        return Float.compare(this.dataPoint, point.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the time's hash plus the sample's hash, so both fields affect it.
        int result = Long.hashCode(this.time) * 31;
        return Float.hashCode(this.dataPoint) + result;
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ")";
    }
}
