package unnamed;

/**
 * The sketch components' styles: the background style and palette override ThemedSurface binds,
 * the outline colours taken from the Material scheme where the composer stands, and the border
 * drawn with them.
 */
public final class SketchStyles {
    public static final v12 backgroundStyleLocal = new v12(new LocalDefaultLambda((byte) 29), (byte) 1);
    public static final v12 paletteOverrideLocal = new v12(new LocalDefaultLambda((byte) 30), (byte) 1);

    private SketchStyles() {
    }

    /** The surface as container, the outline variant as border and the on-surface colour as content, of the current scheme. */
    public static OutlineSpec currentOutline(Composer composer) {
        s81 scheme = m19.f(composer);
        return new OutlineSpec(scheme.p, scheme.B, scheme.q);
    }

    /** The modifier with the outline's border around the shape; emphasized draws it 1.5 wide instead of 1. */
    public static vi4 sketchBorder(vi4 modifier, y76 shape, OutlineSpec outline, boolean emphasized, Composer composer,
            int changed, int defaults) {
        return modifier.d(new er0(emphasized ? 1.5F : 1.0F, new k07(outline.borderColor), shape));
    }
}
