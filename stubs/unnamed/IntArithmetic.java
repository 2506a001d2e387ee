// Stands in for Guava's IntMath under the code's name: the exact base-2 logarithm (the argument
// must be a power of two) and division rounded up, as the base encodings' alphabets use them.
package unnamed;

public final class IntArithmetic {
    private IntArithmetic() {
    }

    public static int log2(int x) {
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        if ((x & (x - 1)) != 0) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
        return 31 - Integer.numberOfLeadingZeros(x);
    }

    public static int divideRoundUp(int p, int q) {
        return -Math.floorDiv(-p, q);
    }
}
