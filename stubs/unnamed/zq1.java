package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Stands in for the Kotlin runtime's KotlinNothingValueException under the short name the code
 * uses: c() is what compiled code reaches after a call typed Nothing (such as collecting a shared
 * flow) returned after all, and throws it.
 */
public final class zq1 {
    private zq1() {}

    public static void c() {
        throw new KotlinNothingValueException();
    }
}
