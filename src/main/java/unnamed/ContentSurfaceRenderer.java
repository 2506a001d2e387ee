/*
 * Captures every argument of a contentSurface call so the call can be replayed later as a
 * two-argument function. On invoke the first argument supplies the composer, and the second is
 * only cast, with its value unused. All stored values are then forwarded unchanged, except that
 * the change mask is derived afresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSurfaceRenderer implements Function2 {
    public final boolean enabled;
    public final String title, subtitle, label, description;
    public final Function1 onClick;
    public final ComposableLambda2 modifier;
    public final short flags;
    public final int changed, size;
    public final boolean selected;

    public ContentSurfaceRenderer(String title, String subtitle, boolean enabled, Function1 onClick, boolean selected, String label, String description, ComposableLambda2 modifier, int size, int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.label = label;
        this.description = description;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        // Stored as a short, so only the low 16 bits of the argument survive. For example, 65572
        // becomes 36.
        this.flags = (short) flags;
    }

    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Sets the lowest bit on the stored mask before mergeChanged derives the value passed on.
        int changedFlags = Bits.mergeChanged(this.changed | 1);
        EqualizerScreensKt.contentSurface(this.title, this.subtitle, this.enabled, this.onClick, this.selected, this.label, this.description, this.modifier, this.size, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
