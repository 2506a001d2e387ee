/*
 * Places children with equal spacing along a row or a column, and also serves as a decay spec
 * whose every value is zero. Horizontal placement hands ArrangementMath.placeEvenly a true final
 * flag whenever the layout direction is not Ltr. Vertical placement has no direction and always
 * hands it false. The shared instances differ only in their variant byte.
 */
package unnamed;

public final class EvenArrangement implements DecaySpec, HorizontalArrangement, VerticalArrangement {
    public static final EvenArrangement INSTANCE;
    public static final EvenArrangement INSTANCE1;
    public static final EvenArrangement INSTANCE10;
    public static final EvenArrangement INSTANCE11;
    public static final EvenArrangement INSTANCE12;
    public static final EvenArrangement INSTANCE13;
    public static final EvenArrangement INSTANCE14;
    public static final EvenArrangement INSTANCE15;
    public static final EvenArrangement INSTANCE16;
    public static final EvenArrangement INSTANCE17;
    public static final EvenArrangement INSTANCE18;
    public static final EvenArrangement INSTANCE19;
    public static final EvenArrangement INSTANCE2;
    public static final EvenArrangement INSTANCE20;
    public static final EvenArrangement INSTANCE21;
    public static final EvenArrangement INSTANCE22;
    public static final EvenArrangement INSTANCE23;
    public static final EvenArrangement INSTANCE3;
    public static final EvenArrangement INSTANCE4;
    public static final EvenArrangement INSTANCE5;
    public static final EvenArrangement INSTANCE6;
    public static final EvenArrangement INSTANCE7;
    public static final EvenArrangement INSTANCE8;
    public static final EvenArrangement INSTANCE9;
    /**
     * Set once per instance and read only by toString, so layout and decay behave the same for
     * every instance.
     */
    public final byte variant;

    static {
        // Builds variants 0 through 23 in order: INSTANCE holds 0 and each INSTANCEn holds n.
        INSTANCE = new EvenArrangement((byte) 0);
        INSTANCE1 = new EvenArrangement((byte) 1);
        INSTANCE2 = new EvenArrangement((byte) 2);
        INSTANCE3 = new EvenArrangement((byte) 3);
        INSTANCE4 = new EvenArrangement((byte) 4);
        INSTANCE5 = new EvenArrangement((byte) 5);
        INSTANCE6 = new EvenArrangement((byte) 6);
        INSTANCE7 = new EvenArrangement((byte) 7);
        INSTANCE8 = new EvenArrangement((byte) 8);
        INSTANCE9 = new EvenArrangement((byte) 9);
        INSTANCE10 = new EvenArrangement((byte) 10);
        INSTANCE11 = new EvenArrangement((byte) 11);
        INSTANCE12 = new EvenArrangement((byte) 12);
        INSTANCE13 = new EvenArrangement((byte) 13);
        INSTANCE14 = new EvenArrangement((byte) 14);
        INSTANCE15 = new EvenArrangement((byte) 15);
        INSTANCE16 = new EvenArrangement((byte) 16);
        INSTANCE17 = new EvenArrangement((byte) 17);
        INSTANCE18 = new EvenArrangement((byte) 18);
        INSTANCE19 = new EvenArrangement((byte) 19);
        INSTANCE20 = new EvenArrangement((byte) 20);
        INSTANCE21 = new EvenArrangement((byte) 21);
        INSTANCE22 = new EvenArrangement((byte) 22);
        INSTANCE23 = new EvenArrangement((byte) 23);
    }

    public EvenArrangement(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void arrangeHorizontal(DensityConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementMath.placeEvenly(totalSize, sizes, outPositions, false);
            return;
        }
        ArrangementMath.placeEvenly(totalSize, sizes, outPositions, true);
    }

    @Override
    public final void arrangeVertical(DensityConverter density, int totalSize, int[] sizes, int[] outPositions) {
        // Vertical placement also ignores density and always passes false.
        ArrangementMath.placeEvenly(totalSize, sizes, outPositions, false);
    }

    /**
     * Every decay method returns zero whatever its inputs, so as a decay spec this reports zero
     * start, target, velocity and duration.
     */
    @Override
    public final long getDurationNanos(float initialValue) {
        return 0L;
    }

    @Override
    public final float getSpacing() {
        return 0.0f;
    }

    @Override
    public final float getTargetValue(float initialValue, float initialVelocity) {
        return 0.0f;
    }

    @Override
    public final String toString() {
        // Only variant 27 has its own label; every other variant falls back to Object's default
        // text.
        switch (this.variant) {
            case 27:
                return "Arrangement#SpaceEvenly";
            default:
                return super.toString();
        }
    }

    @Override
    public final float getInitialValue() {
        return 0.0f;
    }

    @Override
    public final float valueAtTime(float initialValue, long playTimeNanos) {
        return 0.0f;
    }

    @Override
    public final float velocityAtTime(float initialValue, float initialVelocity, long playTimeNanos) {
        return 0.0f;
    }
}
