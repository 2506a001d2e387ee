// Stands in for the merged library's ratio helper that ProgressReporter calls: a part of a whole as
// a float fraction.
package unnamed;

public final class FractionUtils {
    private FractionUtils() {}

    public static float ratio(long part, long whole) {
        return (float) part / (float) whole;
    }

    public static float ratio(int part, int whole) {
        return (float) part / (float) whole;
    }
}
