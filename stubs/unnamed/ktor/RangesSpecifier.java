// Stands in for io.ktor.http's RangesSpecifier.isValid unit check under the lowered code's name
// (ActionDispatcher5): the served library keeps that lambda private, so the member here runs the
// served one (PrivateLambda).
package unnamed.ktor;


public final class RangesSpecifier {
    private RangesSpecifier() {
    }

    /** Whether the range unit is bytes. */
    public static Object a(String unit) {
        return PrivateLambda.call("io.ktor.http.RangesSpecifier", "isValid$lambda$0", unit);
    }
}
