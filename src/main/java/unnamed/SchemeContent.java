package unnamed;

import androidx.compose.ui.node.LayoutNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon of the "Мой поток" card's expand button (ActionLambda3 kind 9 gives it to
 * drawExpandingPanel), worked out from that call: an icon node of the card's colour scheme; the
 * first commit does not give its vector.
 */
public final class SchemeContent implements Function2 {
    public final ColorScheme colorScheme;
    public final byte kind;

    public SchemeContent(ColorScheme colorScheme, byte kind) {
        this.colorScheme = colorScheme;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            LayoutNodeKt.emitLeaf(composer, "Icon", null, null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
