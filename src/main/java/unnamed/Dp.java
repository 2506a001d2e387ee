/*
 * Wraps a float dp value. a orders two floats but returns 0 when either is NaN, and b tests exact
 * Float.compare equality. c prints NaN as Dp.Unspecified and any other value with a .dp suffix, so
 * 4.0F gives 4.0.dp, and the instance methods delegate to these.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float f) {
        this.value = f;
    }

    public static int a(float f, float f2) {
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            return 0;
        }
        return Float.compare(f, f2);
    }

    public static final boolean b(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    public static String c(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object obj) {
        return Dp.a(this.value, ((Dp) obj).value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dp) {
            if (Float.compare(this.value, ((Dp) obj).value) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Dp.c(this.value);
    }
}
