package unnamed;

/**
 * Stands in for Compose UI's DrawScope under the short name the glass surfaces draw with (Compose
 * UI is not served for Android): its density (a), size as packed floats (e), draw context (j0, the
 * PlayerController2 that holds canvas and size) and drawRect of a brush, with E0 its defaults form
 * (mask bits 1 to 4 leave top-left, size, alpha and style at their defaults). The stand-in host hands
 * out no drawing scope, so nothing implements it here.
 */
public interface h02 {
    float a();

    long e();

    PlayerController2 j0();

    void drawRect(Object brush, long topLeft, long size, float alpha, Object style);

    static void E0(h02 scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? DrawScope2.packedDelta(scope.e(), origin) : size;
        scope.drawRect(brush, origin, extent, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? null : style);
    }
}
