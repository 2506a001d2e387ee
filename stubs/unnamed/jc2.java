package unnamed;

/**
 * Stands in for Material 3's FloatingActionButtonElevation (not served): the button's elevations
 * in dp, default (a), pressed (b), focused (c) and hovered (d).
 */
public final class jc2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public jc2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
