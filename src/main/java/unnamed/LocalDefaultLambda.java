package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The defaults of the sketch components' composition locals, one class told apart by tag: 25 the
 * colour preset (Monochrome), 26 its dark accent set, 27 the background with no custom picture,
 * 29 the background style (SolidWarmBlack); 28 (SketchComponentsKt.SketchDefaults, which nothing
 * reads) and 30 (the palette override) give null.
 */
public final class LocalDefaultLambda implements Function0<Object> {
    private final byte tag;

    public LocalDefaultLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 25:
                return ColorMode.Monochrome;
            case 26:
                return SketchComponentsKt.createTheme(ColorMode.Monochrome).darkSet;
            case 27:
                return new CustomBackgroundState(null, null, 0.0F, 1.0F, 0.0F);
            case 29:
                return DatastoreMemberRole.SolidWarmBlack;
            default:
                return null;
        }
    }
}
