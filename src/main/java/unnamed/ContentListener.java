/*
 * Insets builder whose setInsets converts the int type and the inset values, then applies both to
 * mPlatBuilder.
 */
package unnamed;

public class ContentListener
extends InsetsBuilderCompat {
    public ContentListener(InsetsSnapshot insetsCompat) {
        super(insetsCompat);
    }

    public ContentListener() {
    }

    @Override
    public void setInsets(int n, InsetsValues insetValues) {
        InsetsBuilderCalls.setInsets(this.mPlatBuilder, InsetsType.typeOf(n), insetValues.toInsets());
    }
}
