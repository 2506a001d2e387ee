/*
 * Combines two long values into one long result.
 */
package unnamed;

public interface CombinerFunction {
    public static final CombinerDefaults DEFAULT = CombinerDefaults.DEFAULT;

    long combine(long first, long second);
}
