/*
 * Holds every argument of one SketchSurface call so the composer can run it again. On each run,
 * invoke passes them back unchanged, apart from the composer it is handed and freshly computed
 * changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchSurface with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class SurfaceRestart implements Function2 {
    public final vi4 modifier;
    public final y76 shape;
    public final float elevation;
    public final fr0 border;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;
    /**
     * The defaults mask is passed on as captured, while the changed mask is recomputed on every
     * restart.
     */
    public final int defaults;

    public SurfaceRestart(vi4 modifier, y76 shape, float elevation, fr0 border, Function0 onClick, boolean enabled, Function2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // Bit 0 of the captured changed mask is set before Bits.updateChangedFlags rewrites it;
        // the second invoke argument is ignored.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.SketchSurface(this.modifier, this.shape, this.elevation, this.border, this.onClick, this.enabled, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
