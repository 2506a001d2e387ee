package unnamed;

public class ContentListener
extends InsetsBuilderCompat {
    public ContentListener(InsetsSnapshot insetsCompat) {
        super(insetsCompat);
    }

    public ContentListener() {
    }

    @Override
    public void setInsets(int n, InsetValues insetValues) {
        InsetsBuilderCalls.setInsets(this.builder, InsetsType.typeOf(n), insetValues.toInsets());
    }
}
