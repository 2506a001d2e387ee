/*
 * Three shared rk1 constants, each built once from four float arguments when the class
 * initializes.
 */
package unnamed;

public abstract class ThemeColors3 {

    public static final rk1 overlayTint;

    public static final rk1 successColor;

    public static final rk1 baseTint;

    static {
        new rk1(0.2F, 0.0F, 0.0F, 1.0F);
        overlayTint = new rk1(0.3F, 0.0F, 0.8F, 0.15F);
        successColor = new rk1(0.05F, 0.7F, 0.1F, 1.0F);
        new rk1(0.4F, 0.0F, 0.2F, 1.0F);
        new rk1(0.4F, 0.0F, 1.0F, 1.0F);
        new rk1(0.0F, 0.0F, 0.2F, 1.0F);
        new rk1(0.0F, 0.0F, 1.0F, 1.0F);
        baseTint = new rk1(0.2F, 0.0F, 0.0F, 1.0F);
        new rk1(0.3F, 0.0F, 1.0F, 1.0F);
        new rk1(0.0F, 0.0F, 0.0F, 1.0F);
    }
}
