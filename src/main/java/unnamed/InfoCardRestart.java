/*
 * Holds every argument of one SketchLoadingRow call so that call can be made again with the same
 * inputs. Invocation adjusts the saved change bits and then forwards the call. The tag only
 * selects between two identical calls, and any other tag throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.SketchLoadingRow (tag 0 from its early return, 1 from its end) with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class InfoCardRestart implements Function2 {
    public final String title;
    public final String body;
    public final j13 icon;
    public final boolean emphasized;
    public final SurfaceTone tone;
    public final boolean borderless;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;
    public final byte tag;

    public InfoCardRestart(String title, String body, j13 icon, boolean emphasized, SurfaceTone tone, boolean borderless, Function0 onClick, int changed, int defaults, byte tag) {
        this.title = title;
        this.body = body;
        this.icon = icon;
        this.emphasized = emphasized;
        this.tone = tone;
        this.borderless = borderless;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // OR-ing 1 into the saved bits sets the low bit before updateChangedFlags (changed 6
        // becomes 7). The defaults mask is passed on unchanged, and the second invocation argument
        // is ignored.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        switch (this.tag) {
            case 0:
                // Both tags make the same call, so the tag only records which exit of
                // SketchLoadingRow built this restart.
                SketchComponentsKt.SketchLoadingRow(this.title, this.body, this.icon, this.emphasized, this.tone, this.borderless, this.onClick, composer, flags, this.defaults);
                break;
            case 1:
                SketchComponentsKt.SketchLoadingRow(this.title, this.body, this.icon, this.emphasized, this.tone, this.borderless, this.onClick, composer, flags, this.defaults);
                break;
            default:
                // The constructor accepts any byte, so a tag other than 0 or 1 fails only here,
                // when the restart runs.
                throw new IllegalStateException("no restart for tag " + this.tag);
        }
        return Unit.INSTANCE;
    }
}
