/*
 * Composes a loading row's inner content: an optional icon, then the title and an optional body,
 * both in the content colour. Every captured value is fixed at construction, and each invocation
 * reads them with the composer and change bits the caller passes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of SketchComponentsKt's SketchLoadingRow: its icon, when it has one (in the accent
 * colour when emphasized, else in the content colour), the title and the body.
 */
public final class InfoCardContentLambda implements Function2 {
    public final j13 icon;
    public final long strokeColor;
    public final boolean emphasized;
    public final long iconColor;
    public final long accentColor;
    public final String title;
    public final long contentColor;
    public final String body;

    public InfoCardContentLambda(j13 icon, long strokeColor, boolean emphasized, long iconColor, long accentColor, String title,
            long contentColor, String body) {
        this.icon = icon;
        this.strokeColor = strokeColor;
        this.emphasized = emphasized;
        this.iconColor = iconColor;
        this.accentColor = accentColor;
        this.title = title;
        this.contentColor = contentColor;
        this.body = body;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The composer comes as the first argument and the change bits as a boxed Integer; any
        // other type fails the cast.
        xm2 composer = (xm2) arg0;
        int changed = ((Integer) arg1).intValue();
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // A null icon leaves the row without one. The tint depends on emphasis: emphasized
            // true uses accentColor, false uses iconColor.
            if (this.icon != null) {
                IconKt.Icon(this.icon, null, null, this.emphasized ? this.accentColor : this.iconColor, composer, 0, 0);
            }
            ud7.b(this.title, null, this.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    0x1fffa);
            // The body is optional, so a null body emits only the title.
            if (this.body != null) {
                ud7.b(this.body, null, this.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        0x1fffa);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
