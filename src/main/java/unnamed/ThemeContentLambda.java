package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of SketchComponentsKt's ThemedSurface (kind 0): Material's theme with the chosen
 * colour scheme (u81.a provides it) around the surface's content.
 */
public final class ThemeContentLambda implements Function2 {
    public final s81 colorScheme;
    public final Function2 content;
    public final byte kind;

    public ThemeContentLambda(s81 colorScheme, Function2 content, byte kind) {
        this.colorScheme = colorScheme;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        xm2 composer = (xm2) arg0;
        int changed = ((Integer) arg1).intValue();
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            hu1.b(new zw5[]{u81.a.a(this.colorScheme)}, this.content, composer, 8);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
