/*
 * Keeps the ThemedSurface arguments from the group's end and replays them into
 * SketchComponentsKt.ThemedSurface with the composer from invoke's first argument; the second
 * argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts SketchComponentsKt.ThemedSurface with the values captured when its group ended, each time the composer recomposes the scope.
 */
public final class ThemeRestart implements Function2 {
    public final ThemeConfig settings;
    public final DatastoreMemberRole backgroundStyle;
    public final rb1 content;
    public final int changed;
    public final int defaults;
    public final byte tag;

    public ThemeRestart(ThemeConfig settings, DatastoreMemberRole backgroundStyle, rb1 content, int changed, int defaults, byte tag) {
        this.settings = settings;
        this.backgroundStyle = backgroundStyle;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xm2 composer = (xm2) obj;
        // The captured changed mask gets bit 0 set before updateChangedFlags, e.g. 2 becomes 3;
        // settings, backgroundStyle, content and defaults pass through as stored.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SketchComponentsKt.ThemedSurface(this.settings, this.backgroundStyle, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
