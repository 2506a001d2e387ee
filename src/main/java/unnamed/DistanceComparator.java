/*
 * Orders Integers by absolute distance from target, nearest first. With target 10, the values 9
 * and 11 tie at distance 1 and both come before 7.
 */
package unnamed;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    public int target;
    public TargetSource owner;

    @Override
    public final int compare(Object first, Object second) {
        Integer left = (Integer)first;
        Integer right = (Integer)second;
        return Integer.compare(Math.abs(left.intValue() - this.target), Math.abs(right.intValue() - this.target));
    }
}
